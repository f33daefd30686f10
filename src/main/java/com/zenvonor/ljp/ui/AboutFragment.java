/*
 * Builds the about screen by inflating a layout and filling its list with four localized titles
 * through AboutListAdapter. Taps on the list go to AboutItemClickListener. The adapter and the
 * click listener both receive the fragment itself, so they can reach the three callback fields.
 * Set those fields with the setters before the list is shown.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenvonor.baljperer.R;

public class AboutFragment extends Fragment {

    ExplanationSelectListener explanationListener;
    EmailCallback emailCallback;
    RatingCallback ratingCallback;

    private View rootView;

    public void setEmailCallback(EmailCallback emailCallback) {
        this.emailCallback = emailCallback;
    }


    public void setExplanationListener(ExplanationSelectListener explanationListener) {
        this.explanationListener = explanationListener;
    }

    public void setRatingCallback(RatingCallback ratingCallback) {
        this.ratingCallback = ratingCallback;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves attaching to the fragment manager, which adds the
        // returned view to the container.
        rootView = inflater.inflate(R.layout.fragment_about, container, false);

        // Row order follows array order: description, email, author, then rating.
        String[] titles = {getString(R.string.activity_about_app_description),
                getString(R.string.activity_about_email),
                getString(R.string.activity_about_author),
                getString(R.string.activity_about_give_me_a_score)};
        ListView listView = (ListView) rootView.findViewById(R.id.list_view);

        ListAdapter adapter = new AboutListAdapter(this, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AboutItemClickListener(this));

        return rootView;
    }



}
