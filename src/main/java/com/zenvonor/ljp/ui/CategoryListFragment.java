/*
 * Shows the seven-entry category menu in a ListView, with CategoryAdapter for the rows and
 * CategoryItemClickListener for taps. Both read menuItems and mistakeCount from this fragment and
 * call the itemListener and emptyListener that the host sets beforehand. Resuming rebinds the rows
 * so the mistake count is read again.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;

public class CategoryListFragment extends Fragment {
    ItemSelectListener itemListener;
    EmptyListener emptyListener;
    String[] menuItems;
    int mistakeCount = 0;
    private View rootView;
    private CategoryAdapter adapter;

    /**
     * Only valid after onCreateView has created the adapter.
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_common_list, container, false);
        // Index 0 is the category list, 1 to 5 are JLPT N5 to N1, and 6, the last, is mistake
        // review. The adapter and click listener rely on N1 sitting at 5 and mistake review being
        // last.
        menuItems = new String[]{getString(R.string.title_activity_category),
                "JLPT N5",
                "JLPT N4",
                "JLPT N3",
                "JLPT N2",
                "JLPT N1",
                getString(R.string.activity_vocab_made_mistake_answer_test)
        };

        ListView lv = (ListView) rootView.findViewById(R.id.list_view);

        adapter = new CategoryAdapter(this, getActivity(), menuItems);

        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new CategoryItemClickListener(this));
        return rootView;

    }

    public void setItemListener(ItemSelectListener listener) {
        itemListener = listener;
    }

    public void setEmptyListener(EmptyListener listener) {
        emptyListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }
}
