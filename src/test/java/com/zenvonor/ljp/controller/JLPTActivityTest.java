package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;
import com.zenvonor.ljp.app.UserDataDatabase;
import com.zenvonor.ljp.ui.JlptFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class JLPTActivityTest {

  private JLPTActivity activity;

  @Before
  public void setUp() throws Exception {
    TestHost.setUp();
    activity = Robolectric.buildActivity(JLPTActivity.class).setup().get();
    TestHost.idle();
  }

  @Test
  public void levelPageAndWordDetailWhoseExamplesDownload() {
    assertTrue(VocabScreens.rows(activity).contains("JLPT  N5"));
    VocabScreens.pick(activity, 0);
    List<String> pages = VocabScreens.rows(activity);
    assertTrue(pages.toString(), pages.contains("1 ~ 10") && pages.contains("11 ~ 20"));
    VocabScreens.pick(activity, 1);
    List<String> words = VocabScreens.rows(activity);
    assertTrue(words.toString(), words.contains("がっこう") && words.contains("school") && words.contains("学校"));

    VocabScreens.pick(activity, 0);
    View detail = activity.findViewById(R.id.content_frame);
    assertTrue(TestHost.texts(detail).contains("ga kko u"));
    assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_download_vocab_example).getVisibility());
    detail.findViewById(R.id.btn_download_vocab_example).performClick();
    VocabScreens.idleUntil(() -> detail.findViewById(R.id.ll_example).getVisibility() == View.VISIBLE);
    List<String> texts = TestHost.texts(activity.findViewById(R.id.content_frame));
    assertTrue(texts.toString(), texts.contains("毎日学校へ行きます。") && texts.contains("I go to school every day."));

    // Back walks back: the word, the page, the page list, the levels.
    activity.onBackPressed();
    TestHost.idle();
    assertTrue(VocabScreens.rows(activity).contains("がっこう"));
    activity.onBackPressed();
    activity.onBackPressed();
    TestHost.idle();
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof JlptFragment);
  }

  @Test
  public void randomTestFromTheN4PageListAsksN4Words() {
    VocabScreens.pick(activity, 1);
    VocabScreens.pick(activity, 0);
    // Each question's meaning is looked up among the N4 words.
    for (int i = 0; i < 10; i++) {
      VocabScreens.answer(activity, "jlpt_4", "jlpt", true);
    }
    assertEquals("10", ((TextView) activity.findViewById(R.id.right_num_text_view)).getText().toString());
  }

  @Test
  public void aWrongAnswerIsRecordedAndShownOnTheResults() {
    VocabScreens.pick(activity, 0);
    VocabScreens.pick(activity, 1);
    activity.onOptionsItemSelected(new RoboMenuItem(R.id.do_test));
    TestHost.idle();
    String question = VocabScreens.question(activity);
    String wrong = VocabScreens.answer(activity, "jlpt_5", "jlpt", false);
    for (int i = 1; i < 10; i++) {
      VocabScreens.answer(activity, "jlpt_5", "jlpt", true);
    }
    UserDataDatabase mistakes = new UserDataDatabase(activity, "mistake");
    mistakes.open();
    Cursor cursor = mistakes.query("mistake_vocab", new String[] {"meaning"}, null, null, null, null, null, null);
    assertEquals(1, cursor.getCount());
    assertEquals(question, cursor.getString(0));
    mistakes.close();
    List<String> results = VocabScreens.second(activity);
    assertTrue(results.toString(), results.contains(wrong));
    assertEquals("9", ((TextView) activity.findViewById(R.id.right_num_text_view)).getText().toString());
    assertEquals("1", ((TextView) activity.findViewById(R.id.wrong_num_text_view)).getText().toString());
  }

  @Test
  public void n1ShowsTheUpgradeDialogWhoseBuyNowOnlyOpensTheStore() {
    VocabScreens.pick(activity, 4);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.alert_upgrade_pro_app), shadowOf(dialog).getMessage().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TestHost.idle();
    Intent store = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof JlptFragment);
  }
}
