package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

  @Before
  public void setUp() throws Exception {
    TestHost.setUp();
  }

  private HomeActivity launch() {
    Context context = RuntimeEnvironment.getApplication();
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
    return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
  }

  private static List<String> rows(HomeActivity activity) {
    return TestHost.texts(activity.findViewById(R.id.content_frame).findViewById(R.id.list_view));
  }

  @Test
  public void drawerSectionsShowTheirRowsAndARowStartsItsActivity() {
    HomeActivity activity = launch();
    ListView drawerList = (ListView) ((ViewGroup) activity.drawer.getView()).getChildAt(0);
    assertEquals(5, drawerList.getAdapter().getCount());

    shadowOf(drawerList).performItemClick(2);
    TestHost.idle();
    List<String> vocab = rows(activity);
    String[] vocabTitles = activity.getResources().getStringArray(R.array.vocab_title_array);
    for (String title : vocabTitles) {
      assertTrue(vocab + " lacks " + title, vocab.contains(title));
    }
    assertEquals(activity.getResources().getStringArray(R.array.home_title_array)[2], activity.getTitle().toString());

    shadowOf(drawerList).performItemClick(0);
    TestHost.idle();
    ListView list = (ListView) activity.findViewById(R.id.content_frame).findViewById(R.id.list_view);
    assertEquals(2, list.getAdapter().getCount());
    assertTrue(rows(activity).contains(activity.getResources().getStringArray(R.array.kana_title_array)[1]));

    shadowOf(list).performItemClick(1);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(KanaTestActivity.class.getName(), started.getComponent().getClassName());

    // The chosen section comes back on the next start.
    assertEquals(0, activity.getSharedPreferences("ljp", 0).getInt("home_latest_title", -1));
  }

  @Test
  public void lastSectionComesBackAndBackClosesTheDrawerFirst() {
    RuntimeEnvironment.getApplication().getSharedPreferences("ljp", 0).edit()
        .putInt("home_latest_title", 4).putBoolean("navigation_drawer_learned", false).commit();
    HomeActivity activity = launch();
    assertTrue(rows(activity).contains(activity.getResources().getStringArray(R.array.other_title_array)[1]));
    // Not yet learned: the drawer opens by itself; Back closes it and the activity stays.
    assertTrue(activity.drawer.isDrawerOpen());
    activity.onBackPressed();
    assertTrue(!activity.isFinishing());
    TestHost.settle(activity);
    assertTrue(!activity.drawer.isDrawerOpen());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
