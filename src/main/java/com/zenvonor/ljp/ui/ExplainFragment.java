/*
 * Displays an HTML explanation string chosen by name. The content key comes from the
 * explain_content argument or from setExplainContent, and each onResume looks up the string
 * resource named explain_ plus that key and renders it with Html.fromHtml.
 */
package com.zenvonor.ljp.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvonor.baljperer.R;

public class ExplainFragment extends Fragment {
    private View rootView;
    private Context context;

    private String explainContent;

    private void showExplanation() {
        // Guards against a call before onCreateView has inflated the layout.
        if (this.rootView != null) {
            TextView explainText = (TextView) this.rootView.findViewById(R.id.explain_text);
            // getIdentifier returns 0 for an unknown name, and getString then throws
            // Resources.NotFoundException.
            String explanation = getResources().getString(getResources().getIdentifier("explain_" + this.explainContent, "string", this.context.getPackageName()));
            explainText.setText(Html.fromHtml(explanation));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_explain, container, false);
        this.context = getActivity();
        Bundle args = getArguments();
        if (args != null) {
            String content = args.getString("explain_content");
            // A missing or empty argument leaves any key already set through setExplainContent in
            // place.
            if (!(content == null || content.equals(""))) {
                this.explainContent = content;
            }
        }
        return this.rootView;
    }

    public void setExplainContent(String content) {
        this.explainContent = content;
    }

    @Override
    public void onResume() {
        super.onResume();
        showExplanation();
    }
}
