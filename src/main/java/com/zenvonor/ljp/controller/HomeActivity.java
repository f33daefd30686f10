package com.zenvonor.ljp.controller;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.ToolbarHelper;
import com.zenvonor.ljp.app.UpdateListener;
import com.zenvonor.ljp.ui.DownloadFragment;
import com.zenvonor.ljp.ui.HomeFragment;
import com.zenvonor.ljp.ui.OnDrawerItemSelectedListener;
import com.zenvonor.ljp.ui.NavigationDrawerFragment;
import com.zenvonor.quiz.InterstitialActivity;

/**
 * Launcher: the navigation drawer picks a section, and the content area shows that section's list
 * (or the download screen for section 3).
 */
public class HomeActivity extends InterstitialActivity implements OnDrawerItemSelectedListener, UpdateListener {

    NavigationDrawerFragment drawer;
    /**
     * Null until a section is chosen; then that section's title.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the drawer fragment already selects the last section (onIndexSelected).
        setContentView(R.layout.activity_home);
        // Uses the section title if the drawer already picked one during inflation.
        ToolbarHelper.setToolbarTitle(this, title != null ? title : getString(R.string.title_activity_home));

        drawer = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        drawer.setItemCallback(new HomeActionListener(this));
        drawer.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

        // Started after drawer is set, since an update calls drawer.initAdapter.
        FileUtil.startProfileDownload(this);
    }

    @Override
    public void onIndexSelected(int index) {
        getSharedPreferences("ljp", Context.MODE_PRIVATE).edit().putInt("home_latest_title", index).apply();

        Fragment fragment;
        // Section 3 has no list of its own: it is the download screen.
        if (index == 3) {
            // The updates are seen here, so the Download row's bubble goes until a newer profile.
            getSharedPreferences("ljp", Context.MODE_PRIVATE).edit().putBoolean("has update", false).apply();
            fragment = new DownloadFragment();
        } else {
            fragment = new HomeFragment();
            Bundle args = new Bundle();
            args.putInt("home_fragment_index", index);
            fragment.setArguments(args);
        }
        // Without back stack, so Back leaves the activity instead of stepping through sections.
        FragmentTransactions.replaceFragment(getSupportFragmentManager(), R.id.content_frame, fragment, false);

        // index must lie within home_title_array, or this throws.
        title = getResources().getStringArray(R.array.home_title_array)[index];
        // While the layout inflates, the toolbar is not set up yet; onCreate shows the title then.
        if (drawer != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void onUpdateAvailable() {
        // Called from the download thread; the drawer redraws its rows, with the update bubble.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Redraws the drawer's rows on the UI thread.
                drawer.initAdapter();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The open drawer shows the app name; the section title comes back when it closes.
        if (drawer != null && !drawer.isDrawerOpen()) {
            getSupportActionBar().setTitle(title);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before it can leave the activity.
        if (drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
