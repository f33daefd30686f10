package com.zenvonor.ljp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.adapter.DrawerMenuAdapter;

/**
 * Fragment managing the navigation drawer and its list of titles.
 */
public class NavigationDrawerFragment extends Fragment {

    /**
     * Tracks whether the user has learned about the drawer; until then it is opened on launch.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private OnDrawerItemSelectedListener activityCallback;
    /**
     * Invoked once the view is created, before the initial selection is applied.
     */
    private ActionCallback itemCallback;


    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    ActionBarDrawerToggle drawerToggle;

    private DrawerLayout drawerLayout;
    private ListView drawerList;
    /**
     * The value from preferences is replaced by the saved state when the fragment is restored.
     */
    private int selectedPosition = 0;
    private DrawerMenuAdapter titleAdapter;

    private View drawerView;

    private String[] titles;

    boolean drawerLearned;
    /**
     * True when the fragment was recreated from saved state. In that case the drawer is not opened
     * automatically.
     */
    private boolean restored;

    private void setupActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(R.string.app_name);
    }

    private ActionBar getActionBar() {
        return ((ActionBarActivity) getActivity()).getSupportActionBar();
    }


    /**
     * Null checks are needed because this can run before setUp or before the view exists.
     */
    void selectItem(int position) {
        selectedPosition = position;
        if (titleAdapter != null) {
            titleAdapter.setSelectedPosition(selectedPosition);
        }

        if (drawerList != null) {
            drawerList.setItemChecked(position, true);
        }
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerView);
        }
        if (activityCallback != null) {
            activityCallback.onIndexSelected(position);
        }
    }

    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
    }

    public void openDrawer() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(drawerView);
        }
    }

    public void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(drawerView);
        }
    }


    /**
     * Requires titles, so call it only after the view is created. Otherwise the adapter gets null
     * titles.
     */
    public void initAdapter() {

        titleAdapter = new DrawerMenuAdapter(getActivity(), titles);
        // Set on the list, so the rows redraw (for example the update bubble) with the selection kept.
        drawerList.setAdapter(titleAdapter);
        titleAdapter.setSelectedPosition(selectedPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        drawerList = (ListView) inflater.inflate(
                R.layout.fragment_home_drawer, container, false);
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));


        titles = getResources().getStringArray(R.array.home_title_array);

        titleAdapter = new DrawerMenuAdapter(getActivity(), titles);
        drawerList.setAdapter(titleAdapter);
        // The highlight must be applied here because selectItem cannot reach the adapter before
        // this point.
        drawerList.setItemChecked(selectedPosition, true);
        titleAdapter.setSelectedPosition(selectedPosition);

        if (itemCallback != null) {
            itemCallback.onCompleted();
        }
        // Restores the last selection and notifies the callback. This runs on every view creation.
        selectItem(selectedPosition);


        return drawerList;
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // The fragment's container is the view the drawer opens and closes.
        drawerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;

        // set a custom shadow that overlays the main content when the drawer opens
        this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

        // ActionBarDrawerToggle ties together the proper interactions
        // between the sliding drawer and the action bar app icon
        drawerToggle = new NavDrawerToggle(this,
                getActivity(), this.drawerLayout, toolbar,
                R.string.activity_home_drawer_open, /* "open drawer" description for accessibility */
                R.string.activity_home_drawer_close /* "close drawer" description for accessibility */
        );

        // The drawer opens automatically only for users who have not learned it yet, and only on a
        // fresh start.
        if (!drawerLearned && !restored) {
            this.drawerLayout.openDrawer(drawerView);
        }

        // Posted so that it runs after the layout pass.
        NavigationDrawerFragment.this.drawerLayout.post(new DrawerToggleSyncRunnable(this));

        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The hosting activity must implement OnDrawerItemSelectedListener, or attaching fails.
            activityCallback = (OnDrawerItemSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnDrawerItemSelectedListener.");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (drawerLayout != null && isDrawerOpen()) {

            // While the drawer is open, show the global menu and the app title.
            inflater.inflate(R.menu.global, menu);
            setupActionBar();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    public void setItemCallback(ActionCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For the action bar to work with the navigation drawer, we must give the
        // ActionBarDrawerToggle first shot at the menu item selections.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last title is restored from the "ljp" preferences, with 0 as the default.
        SharedPreferences sp = getActivity().getSharedPreferences("ljp", Context.MODE_PRIVATE);
        drawerLearned = sp.getBoolean(PREF_USER_LEARNED_DRAWER, false);

        selectedPosition = sp.getInt("home_latest_title", 0);
        if (savedInstanceState != null) {
            // Saved state takes priority over the stored preference.
            selectedPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
            restored = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected_navigation_drawer_position", selectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the detached activity is not held.
        activityCallback = null;
    }
}
