/*
 * Shows the list for one home section and opens an activity when a row is tapped. The section
 * index comes from the arguments on first creation and from saved state afterwards, and
 * onSaveInstanceState stores it again. HomeAdapter supplies the rows for that index, and
 * HomeItemClickListener reads the same index at click time to pick a row of the activity table.
 */
package com.zenvonor.ljp.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.controller.AboutActivity;
import com.zenvonor.ljp.controller.CategoryActivity;
import com.zenvonor.ljp.controller.DailyTestActivity;
import com.zenvonor.ljp.controller.DateActivity;
import com.zenvonor.ljp.controller.FavoriteVocabActivity;
import com.zenvonor.ljp.controller.FiftySoundsActivity;
import com.zenvonor.ljp.controller.JLPTActivity;
import com.zenvonor.ljp.controller.KanaTestActivity;
import com.zenvonor.ljp.controller.NumberActivity;
import com.zenvonor.ljp.controller.SettingsActivity;
import com.zenvonor.ljp.controller.TimeActivity;
import com.zenvonor.ljp.controller.VocabTestActivity;

public class HomeFragment extends Fragment {

	private ListView listView;
	int fragmentIndex = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View rootView = inflater.inflate(
				R.layout.fragment_home_list_item, container, false);
		
		if (savedInstanceState == null) {
			fragmentIndex = getArguments().getInt("home_fragment_index", 0);
		}else {
			fragmentIndex = savedInstanceState.getInt("state_fragment_index", 0);
		}
		// Row i lists the activities for section i in list order. Each row needs at least as many
		// classes as its section has titles, because clicks index it by position.
		final Class<?>[][] activityTable = {
				new Class<?>[] { FiftySoundsActivity.class,
						KanaTestActivity.class  },
				new Class<?>[] { NumberActivity.class, DateActivity.class,
						TimeActivity.class, DailyTestActivity.class },
				new Class<?>[] { JLPTActivity.class, CategoryActivity.class,
						FavoriteVocabActivity.class, VocabTestActivity.class },
				new Class<?>[] {},
				new Class<?>[] { SettingsActivity.class,
						AboutActivity.class }};
		listView = (ListView) rootView.findViewById(R.id.list_view);

		HomeAdapter adapter = new HomeAdapter(this,getActivity(), fragmentIndex);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HomeItemClickListener(this,activityTable));

		showCategory(fragmentIndex);
		return rootView;
	}

	/**
	 * Replaces the adapter with one built for the new section and updates fragmentIndex. The click
	 * listener reads fragmentIndex on every tap, so rows and targets stay matched.
	 */
	public void showCategory(final int index){
		HomeAdapter adapter = new HomeAdapter(this,getActivity(), index);
		listView.setAdapter(adapter);
		fragmentIndex = index;
		adapter.notifyDataSetChanged();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("state_fragment_index", fragmentIndex);
	}
}
