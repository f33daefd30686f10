/*
 * Shows the JLPT level rows and forwards a tapped row to the listener set through setJlptListener.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;

public class JlptFragment extends Fragment {

	/**
	 * JlptItemClickListener reads this on every tap, so it must be set before the list can be
	 * clicked.
	 */
	OnJlptSelectedListener jlptListener;

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_jlpt_list, container,
				false);

		ListView listView = (ListView) rootView.findViewById(R.id.list_view);
		// A count of 5 gives rows N5 to N1.
		listView.setAdapter(new JlptAdapter(this, getActivity(), 5));
		listView.setOnItemClickListener(new JlptItemClickListener(this));
		return rootView;
	}

	public void setJlptListener(OnJlptSelectedListener listener) {
		this.jlptListener = listener;
	}
}
