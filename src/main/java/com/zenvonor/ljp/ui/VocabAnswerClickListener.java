/*
 * Handles a tap on one of the four vocabulary answer buttons. It records the chosen text and
 * scores it against the current word's title. It keeps mistake_vocab in step by deleting the word
 * on a right answer and inserting it on a wrong one. It then advances questionIndex and either
 * shows the next question or hands words, wrongIndexes and userAnswers to the quiz listener.
 */
package com.zenvonor.ljp.ui;

import android.view.View;
import android.widget.Button;

import com.zenvonor.ljp.app.UserDataDatabase;
import com.zenvonor.ljp.data.PageInfo;

class VocabAnswerClickListener implements View.OnClickListener {
    final VocabTestFragment fragment;

    VocabAnswerClickListener(VocabTestFragment fragment) {
        this.fragment = fragment;
    }

    // doubles single quotes so a value can sit inside an SQL string literal
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void onClick(View view) {
        // The buttons stay disabled until showQuestion re-enables them, so a second tap cannot be
        // scored against the same question.
        fragment.setAnswersClickable(false);
        String answer = ((Button) view).getText().toString().substring(3);
        if (fragment.questionIndex < fragment.total) {
            // This list records every answer the user chose, one per question in order.
            fragment.userAnswers.add(answer);
            PageInfo lesson = (PageInfo) fragment.words.get(fragment.questionIndex);
            // The title, which VocabTestFragment fills from the hiragana column, is the correct
            // answer. A match removes any mistake row with this word's kanji.
            if (answer.equals(lesson.getTitle())) {
                fragment.rightCount++;
                UserDataDatabase db = new UserDataDatabase(fragment.getActivity(), "mistake");
                db.open();
                db.execute("DELETE FROM mistake_vocab WHERE kanji='" + escape(((PageInfo) fragment.words.get(fragment.questionIndex)).getCode()) + "';");
                db.close();
            } else {
                fragment.wrongCount++;
                String targetTable;
                UserDataDatabase db = new UserDataDatabase(fragment.getActivity(), "mistake");
                db.open();
                // The stored table_type depends on the table name. A name starting with jlpt gives
                // its uppercase form plus _N and the level, so jlpt with level 3 gives JLPT_N3.
                // Any other name is kept as it is. When the words came in as arguments, tableName
                // is null and the word's path is used.
                if (fragment.tableName != null) {
                    if (fragment.tableName.startsWith("jlpt")) {
                        int level = fragment.getArguments().getInt("level", 5);
                        targetTable = fragment.tableName.toUpperCase() + "_N" + level;
                    } else {
                        targetTable = fragment.tableName;
                    }
                } else {
                    targetTable = lesson.getPath();
                }
                // INSERT OR IGNORE skips a row that conflicts with an existing one under the
                // table's constraints. Every text value passes through escape, while the page
                // number goes in unquoted.
                db.execute("INSERT OR IGNORE INTO mistake_vocab (table_type,vocab_id,kanji,hiragana,meaning) VALUES "
                        + "('" + escape(targetTable) + "',"
                        + ((PageInfo) fragment.words.get(fragment.questionIndex)).getPage() + ",'"
                        + escape(((PageInfo) fragment.words.get(fragment.questionIndex)).getCode()) + "','"
                        + escape(((PageInfo) fragment.words.get(fragment.questionIndex)).getTitle()) + "','"
                        + escape(((PageInfo) fragment.words.get(fragment.questionIndex)).getSubtitle()) + "');");
                // This collects the indexes of wrongly answered words.
                fragment.wrongIndexes.add(fragment.questionIndex);
                db.close();
            }
        }
        // The index advances after every tap. Once it reaches total, the elapsed time is tracked
        // and the results go to the listener.
        fragment.questionIndex++;
        if (fragment.questionIndex < fragment.total) {
            fragment.showQuestion();
        } else {
            fragment.trackElapsedTime(fragment.getActivity(), "VocabTestFragment", "Test Timing - " + String.valueOf(fragment.total), "VocabTestFragment");
            fragment.quizListener.onResults(fragment.words, fragment.wrongIndexes, fragment.userAnswers);
        }
    }
}
