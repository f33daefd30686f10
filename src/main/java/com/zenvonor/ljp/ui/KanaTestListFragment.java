/*
 * Shows the kana test menu and holds the state its helpers share: the two listeners that clicks
 * are forwarded to, and the two mistake counts that KanaTestListAdapter writes and
 * KanaTestItemClickListener reads. Both listeners must be set before the user taps a row.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;

public class KanaTestListFragment extends Fragment {

	private KanaTestListAdapter adapter;
	private View rootView;

	/**
	 * Valid only after onCreateView, which creates the adapter; rebinding reruns the mistake-count
	 * queries.
	 */
	public void refreshList() {
		adapter.notifyDataSetChanged();
	}

	TestModeListener modeListener;
	NoWrongAnswersListener noWrongAnswersListener;
	int pronounceMistakeCount = 0;
	int listenMistakeCount = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_kana_test_list, container, false);
		
		String[] kana_list = this.getResources().getStringArray(
				R.array.kana_test_list_title_array);

		ListView kana_test_list = (ListView) rootView
				.findViewById(R.id.list_view);
		adapter = new KanaTestListAdapter(
				this, this.getActivity(), kana_list);
		kana_test_list.setAdapter(adapter);
		kana_test_list
				.setOnItemClickListener(new KanaTestItemClickListener(this));
		return rootView;
	}

	public void setModeListener(TestModeListener modeListener) {
		this.modeListener = modeListener;
	}

	public void setNoWrongAnswersListener(
			NoWrongAnswersListener noWrongAnswersListener) {
		this.noWrongAnswersListener = noWrongAnswersListener;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebinding on resume rereads the mistake counts, so totals changed by a finished test
		// show when the menu returns.
		adapter.notifyDataSetChanged();
	}
}
