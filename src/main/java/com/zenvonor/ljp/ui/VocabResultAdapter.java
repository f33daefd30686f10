/*
 * Binds one result row per tested word for VocabTestResultFragment. A row shows the hiragana,
 * meaning, kanji and optional romaji, a pronounce button, and the user's answer marked green or
 * red. The row position indexes the fragment's userAnswers and is looked up in wrongIndexes, so
 * the word list, the answers and the wrong indexes must all follow the question order of the test.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.Romaji;
import com.zenvonor.ljp.app.ViewTagCache;
import com.zenvonor.ljp.data.PageInfo;
import com.zenvonor.ljp.kana.DrawableHelper;

import java.util.ArrayList;

public class VocabResultAdapter extends BaseAdapter {
    final VocabTestResultFragment fragment;
    Context context;
    private ArrayList results;

    public VocabResultAdapter(VocabTestResultFragment fragment, Context context, ArrayList results) {
        this.fragment = fragment;
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView romaji;
        TextView hiragana;
        TextView meaning;
        TextView kanji;
        ImageButton pronounce;
        TextView result;
        View selfEvaluation;

        PageInfo lesson = (PageInfo) results.get(position);
        // Recycled rows are reused. Each field below is set on both branches, so nothing from an
        // earlier word is left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.customize_lv_vocab_result_, null);
        }
        romaji = (TextView) ViewTagCache.findCachedView(convertView, R.id.tv_romaji);
        hiragana = (TextView) ViewTagCache.findCachedView(convertView, R.id.tv_hiragana);
        meaning = (TextView) ViewTagCache.findCachedView(convertView, R.id.tv_meaning);
        kanji = (TextView) ViewTagCache.findCachedView(convertView, R.id.tv_kanji);
        pronounce = (ImageButton) ViewTagCache.findCachedView(convertView, R.id.btn_pronounce);
        result = (TextView) ViewTagCache.findCachedView(convertView, R.id.tv_user_answer);
        selfEvaluation = ViewTagCache.findCachedView(convertView, R.id.correct_flag);


        // The show romaji flag is read from the ljp preferences on every bind, so a refresh picks
        // up a change.
        SharedPreferences prefs = fragment.getActivity().getSharedPreferences("ljp", Context.MODE_PRIVATE);
        if (prefs.getBoolean("show romaji", false)) {
            romaji.setText(Romaji.toRomaji(lesson.getTitle()));
            romaji.setVisibility(View.VISIBLE);
        } else {
            romaji.setVisibility(View.GONE);
        }

        hiragana.setText(lesson.getTitle());

        meaning.setText(lesson.getSubtitle());

        kanji.setText(lesson.getCode());

        // A new listener on each bind ties the button to this row's current word, not to the word
        // the recycled view showed before.
        pronounce.setOnClickListener(new VocabResultPronounceListener(this, lesson));


        result.setText((CharSequence) fragment.userAnswers.get(position));
        // contains autoboxes position to Integer, matching the Integer indexes that
        // VocabAnswerClickListener adds.
        if (fragment.wrongIndexes.contains(position)) {
            selfEvaluation.setBackgroundResource(R.color.red_1);
            result.setTextColor(fragment.getResources().getColor(R.color.red_1));
            DrawableHelper.setDrawablesWithBounds(result, R.drawable.ic_wrong, 0, 0, 0);
        } else {
            selfEvaluation.setBackgroundResource(R.color.green_2);
            result.setTextColor(fragment.getResources().getColor(R.color.green_2));
            DrawableHelper.setDrawablesWithBounds(result, R.drawable.ic_right, 0, 0, 0);
        }


        return convertView;
    }
}
