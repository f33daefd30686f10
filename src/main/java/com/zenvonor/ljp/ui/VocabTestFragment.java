/*
 * Runs a four-choice vocabulary quiz on top of QuizFragment. onCreateView takes the word list from
 * the dataSources argument. When that is absent, it reads the list from the category, JLPT or
 * mistake database named by the table argument and turns each row into a PageInfo. It then
 * shuffles the list and shows the first question. showQuestion builds the choices and prompt for
 * the word at questionIndex; VocabAnswerClickListener scores each tap, advances questionIndex and
 * calls showQuestion again until total is reached.
 */
package com.zenvonor.ljp.ui;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.quiz.QuizFragment;
import com.zenvonor.ljp.app.AssetDatabase;
import com.zenvonor.ljp.app.LocaleUtil;
import com.zenvonor.ljp.app.UserDataDatabase;
import com.zenvonor.ljp.data.PageInfo;
import com.zenvonor.ljp.kana.DistractorGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class VocabTestFragment extends QuizFragment {

    private Button buttonA;
    private Button buttonB;
    private Button buttonC;
    private Button buttonD;
    private TextView questionText;
    /**
     * Holds PageInfo entries: page is the _id, code the kanji, title the hiragana, subtitle the
     * meaning and path the source table label.
     */
    ArrayList words;
    /**
     * Null when the words came from the dataSources argument; the answer listener then files
     * mistakes under each word's path.
     */
    String tableName;

    /**
     * generate choices and show question
     */
    final void showQuestion() {
        // Math.random() * 100 % 4 gives a value from 0 to 3, which is passed on as correctIndex.
        int correctIndex = (int) (Math.random() * 100 % 4);
        // Indexed by questionIndex, so words must already be shuffled and questionIndex must be
        // below words.size().
        ArrayList choices = DistractorGenerator.generateVariants(((PageInfo)words.get(questionIndex)).getTitle(), 4, correctIndex);
        // Each label starts with a 3-character prefix such as "A. ". VocabAnswerClickListener strips
        // it with substring(3), so the prefix length must stay 3.
        buttonA.setText(Html.fromHtml("<font color=#75C8A9>A. </font>" + choices.get(0)));
        buttonB.setText(Html.fromHtml("<font color=#75C8A9>B. </font>" + choices.get(1)));
        buttonC.setText(Html.fromHtml("<font color=#75C8A9>C. </font>" + choices.get(2)));
        buttonD.setText(Html.fromHtml("<font color=#75C8A9>D. </font>" + choices.get(3)));
        // Removes everything from the first opening to the last closing parenthesis, ASCII or
        // full-width, so a meaning such as to eat（たべる） is shown as to eat.
        String question = ((PageInfo)words.get(questionIndex)).getSubtitle().replaceAll("[(（].*[）)]", "");
        questionText.setText(question);
        // Re-enables the buttons that the answer listener disabled on the previous tap.
        setAnswersClickable(true);
        updateCounts();

        setAnswersClickable(true);
    }

    void setAnswersClickable(Boolean clickable) {
        buttonA.setClickable(clickable);
        buttonB.setClickable(clickable);
        buttonC.setClickable(clickable);
        buttonD.setClickable(clickable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        quizView = inflater.inflate(R.layout.fragment_vocab_test, container, false);
        setHasOptionsMenu(true);
        initViews();
        wrongIndexes = new ArrayList();
        questionText = (TextView) quizView.findViewById(R.id.test);
        buttonA = (Button) quizView.findViewById(R.id.answer_a_btn);
        buttonB = (Button) quizView.findViewById(R.id.answer_b_btn);
        buttonC = (Button) quizView.findViewById(R.id.answer_c_btn);
        buttonD = (Button) quizView.findViewById(R.id.answer_d_btn);
        // A supplied dataSources list skips every database read, and tableName then stays null.
        words = (ArrayList) getArguments().getSerializable("dataSources");
        Boolean random = getArguments().getBoolean("random", false);
        userAnswers = new ArrayList();
        if (words == null) {
            tableName = getArguments().getString("table");
            int lesson = getArguments().getInt("lesson", 1);
            words = new ArrayList();
            String type;
            // category_vocab reads the category asset database, and a name starting with jlpt
            // reads the jlpt_<level> asset database. Any other name is treated as a table in the
            // mistake database. The table argument must be present here, since startsWith is
            // called on it.
            if ("category_vocab".equals(tableName)) {
                type = "category";
            } else if (tableName.startsWith("jlpt")) {
                type = "jlpt";
            } else {
                type = "mistake";
            }
            Cursor cursor = null;
            String targetTable = "";
            switch (type) {
                case "mistake":
                    UserDataDatabase db = new UserDataDatabase(getActivity(), "mistake");
                    db.open();
                    // table_type is read as column 4 so that each mistake keeps the label it was
                    // saved under.
                    String[] columns = {"_id", "kanji", "hiragana", "meaning", "table_type"};
                    String orderBy = columns[0];
                    cursor = db.query(tableName, columns, null, null, null, null, orderBy, null);
                    db.close();

                    break;
                case "category":
                    targetTable = "category";
                    AssetDatabase assetDatabase = new AssetDatabase(getActivity(), "category");
                    assetDatabase.open();
                    String[] categoryColumns = new String[]{"_id", "kanji", "hiragana", "english"};
                    // Column 3 carries the meaning in the device's language: simplified Chinese,
                    // other Chinese, or English by default.
                    if (LocaleUtil.isSimplifiedChineseLocale()) {
                        categoryColumns = new String[]{"_id", "kanji", "hiragana", "simplified_chinese"};
                    } else if (LocaleUtil.isChineseLocale()) {
                        categoryColumns = new String[]{"_id", "kanji", "hiragana", "traditional_chinese"};
                    }
                    String categoryOrderBy;
                    String limit;
                    String categorySelection;
                    // A random test samples across all lessons, sized by
                    // pref_random_vocab_test_qty, which defaults to the first entry of its array.
                    // Otherwise only rows with this lesson number are read, in _id order.
                    if (random) {
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        int randomTestQty = Integer.valueOf(prefs.getString("pref_random_vocab_test_qty", getResources().getStringArray(R.array.pref_general_random_vocab_test_qty_text)[0]));
                        categoryOrderBy = "RANDOM()";
                        categorySelection = null;
                        limit = String.valueOf(randomTestQty);
                    } else {
                        categoryOrderBy = categoryColumns[0];
                        categorySelection = "lesson=" + lesson;
                        limit = null;
                    }
                    cursor = assetDatabase.query(tableName, categoryColumns, categorySelection, null, null, null, categoryOrderBy, limit);
                    assetDatabase.close();
                    break;
                case "jlpt":
                    int level = getArguments().getInt("level", 5);
                    // For level 5 this labels the words JLPT_N5 and opens the jlpt_5 database.
                    targetTable = type.toUpperCase() + "_N" + level;
                    AssetDatabase jlptDatabase = new AssetDatabase(getActivity(), type + "_" + level);
                    jlptDatabase.open();

                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    int page_qty = Integer.valueOf(prefs.getString("pref_vocab_page_qty", getResources().getStringArray(R.array.pref_general_vocab_page_qty_text)[0]));

                    String[] jlptColumns = new String[]{"_id", "kanji", "hiragana", "english"};
                    if (LocaleUtil.isSimplifiedChineseLocale()) {
                        jlptColumns = new String[]{"_id", "kanji", "hiragana", "simplified_chinese"};
                    } else if (LocaleUtil.isChineseLocale()) {
                        jlptColumns = new String[]{"_id", "kanji", "hiragana", "traditional_chinese"};
                    }
                    String jlptOrderBy;
                    String jlptLimit;
                    if (random) {
                        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        int randomTestQty = Integer.valueOf(prefs2.getString("pref_random_vocab_test_qty", getResources().getStringArray(R.array.pref_general_random_vocab_test_qty_text)[0]));
                        jlptOrderBy = "RANDOM()";
                        jlptLimit = String.valueOf(randomTestQty);
                    } else {
                        jlptOrderBy = jlptColumns[0];
                        // JLPT tables are paged rather than filtered. Lesson 3 with 20 words per
                        // page gives LIMIT 40,20, which is rows 41 to 60 in _id order.
                        jlptLimit = "" + ((lesson  - 1) * page_qty) + "," + page_qty;
                    }
                    cursor = jlptDatabase.query(tableName, jlptColumns, null, null, null, null, jlptOrderBy, jlptLimit);
                    jlptDatabase.close();

                    break;
                default:
            }
            // Columns are mapped by position: 0 _id, 1 kanji, 2 hiragana, 3 meaning. All three
            // column arrays must keep that order.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    PageInfo word = new PageInfo();
                    word.setPage(cursor.getInt(0));
                    word.setTitle(cursor.getString(2));
                    word.setCode(cursor.getString(1));
                    word.setSubtitle(cursor.getString(3));
                    // Mistake rows keep their stored table_type. Other rows take targetTable,
                    // which is category or JLPT_N<level>.
                    if ("mistake".equals(type)) {
                        word.setPath(cursor.getString(4));
                    } else {
                        word.setPath(targetTable);
                    }
                    words.add(word);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        // The list is always shuffled, lesson and paged tests included, so the question order
        // differs on each run.
        long seed = System.nanoTime();
        Collections.shuffle(words, new Random(seed));

        // With no words, total is 0 and no question is shown.
        total = words.size();
        updateCounts();
        if (words.size() != 0) {
            showQuestion();
        }
        VocabAnswerClickListener listener = new VocabAnswerClickListener(this);
        buttonA.setOnClickListener(listener);
        buttonB.setOnClickListener(listener);
        buttonC.setOnClickListener(listener);
        buttonD.setOnClickListener(listener);
        setupAdView(quizView, getActivity());
        startTimer();
        return quizView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides the test and romaji menu items while a test runs; either one may be absent from
        // the menu.
        MenuItem testItem = menu.findItem(R.id.do_test);
        MenuItem romajiItem = menu.findItem(R.id.romaji);
        if (testItem != null) {
            testItem.setVisible(false);
        }
        if (romajiItem != null) {
            romajiItem.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }
}
