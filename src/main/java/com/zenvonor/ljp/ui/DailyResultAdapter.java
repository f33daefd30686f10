/*
 * Builds the rows of the daily test result list. Each row shows one correct answer, the user's
 * answer in red or green with a matching icon depending on whether its index is in the fragment's
 * wrongIndexes, and a play button. Row data is read by position from this adapter's correctAnswers
 * and from the owning DailyResultFragment's userAnswers and formattedAnswers, so all three must
 * share question indexes.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.ViewTagCache;
import com.zenvonor.ljp.kana.DrawableHelper;

import java.util.ArrayList;

class DailyResultAdapter extends BaseAdapter {
    /**
     * Read by DailyResultSpeakListener to reach the activity for playback.
     */
    final DailyResultFragment fragment;
    private Context context;
    private ArrayList correctAnswers;

    public DailyResultAdapter(DailyResultFragment fragment, Context context, ArrayList correctAnswers) {
        this.fragment = fragment;
        this.context = context;
        this.correctAnswers = correctAnswers;
    }

    /**
     * The row count follows the correct answers only, so userAnswers must be at least as long.
     */
    public int getCount() {
        return this.correctAnswers.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // A recycled row is reused as it is, so both branches below set the color, text color and
        // icon afresh; otherwise the previous row's state would show.
        if (rowView == null) {
            rowView = LayoutInflater.from(this.context).inflate(R.layout.customize_lv_daily_result, null);
        }
        String correctAnswer = (String) this.correctAnswers.get(position);
        TextView correctAnswerView = (TextView) ViewTagCache.findCachedView(rowView, R.id.answer_text_view);
        TextView userAnswerView = (TextView) ViewTagCache.findCachedView(rowView, R.id.tv_user_answer);
        ImageButton playButton = (ImageButton) ViewTagCache.findCachedView(rowView, R.id.btn_pronounce);
        View colorIndicator = ViewTagCache.findCachedView(rowView, R.id.correct_flag);
        correctAnswerView.setText(correctAnswer);
        // wrongIndexes holds boxed question indexes, so contains(position) autoboxes and matches
        // by value.
        if (this.fragment.wrongIndexes.contains(position)) {
            colorIndicator.setBackgroundResource(R.color.red_1);
            userAnswerView.setTextColor(this.fragment.getResources().getColor(R.color.red_1));
            DrawableHelper.setDrawablesWithBounds(userAnswerView, R.drawable.ic_wrong, 0, 0, 0);
        } else {
            colorIndicator.setBackgroundResource(R.color.green_2);
            userAnswerView.setTextColor(this.fragment.getResources().getColor(R.color.green_2));
            DrawableHelper.setDrawablesWithBounds(userAnswerView, R.drawable.ic_right, 0, 0, 0);
        }
        // Date (range 1) and time (range 3) answers also show the kanji-numeral form that
        // DailyResultFragment built, in parentheses after the plain form such as 3月15日.
        if (DailyTestFragment.rangeIndex(position) == 1 || DailyTestFragment.rangeIndex(position) == 3) {
            String formatted = (String) this.fragment.formattedAnswers.get(position);
            userAnswerView.setText(((String) this.fragment.userAnswers.get(position)) + " ("+formatted+")");
        } else {
            userAnswerView.setText((CharSequence) this.fragment.userAnswers.get(position));
        }
        // A new listener on each bind keeps the captured position and answer in step with the
        // row's current data.
        playButton.setOnClickListener(new DailyResultSpeakListener(this, position, correctAnswer));
        return rowView;
    }
}
