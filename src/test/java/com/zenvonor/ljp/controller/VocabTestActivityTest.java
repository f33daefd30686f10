package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VocabTestActivityTest {

  private static final int MISTAKES = 6;

  private VocabTestActivity activity;

  @Before
  public void setUp() throws Exception {
    TestHost.setUp();
    activity = Robolectric.buildActivity(VocabTestActivity.class).setup().get();
    TestHost.idle();
  }

  private String count(int id) {
    return ((TextView) activity.findViewById(R.id.second_content_frame).findViewById(id)).getText().toString();
  }

  @Test
  public void aWrongAnswerInAnN5LessonMakesTheMistakeTestAskThatWord() {
    VocabScreens.pick(activity, 1);
    VocabScreens.pick(activity, 1);
    assertEquals("10", count(R.id.total));
    String question = VocabScreens.question(activity);
    VocabScreens.answer(activity, "jlpt_5", "jlpt", false);
    for (int i = 1; i < 10; i++) {
      VocabScreens.answer(activity, "jlpt_5", "jlpt", true);
    }
    assertEquals("1", count(R.id.wrong_num_text_view));

    // Back: the results close, then the lesson list goes.
    activity.onBackPressed();
    TestHost.idle();
    activity.onBackPressed();
    TestHost.idle();
    ListView list = VocabScreens.list(activity);
    assertEquals("1", ((TextView) list.getChildAt(MISTAKES).findViewById(R.id.tv_detail)).getText().toString());

    VocabScreens.pick(activity, MISTAKES);
    assertEquals("1", count(R.id.total));
    assertEquals(question, VocabScreens.question(activity));
  }

  @Test
  public void withNoMistakesTheMistakeRowShowsTheAlert() {
    VocabScreens.pick(activity, MISTAKES);
    assertEquals(activity.getString(R.string.activity_vocab_no_mistake_vocab_dialog),
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }
}
