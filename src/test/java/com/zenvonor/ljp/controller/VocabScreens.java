package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;

import java.util.List;
import java.util.function.BooleanSupplier;

/** What the vocabulary tests do on the screens: pick rows, read lists, answer test questions. */
final class VocabScreens {

  private static final int[] ANSWERS = {R.id.answer_a_btn, R.id.answer_b_btn, R.id.answer_c_btn, R.id.answer_d_btn};

  private VocabScreens() {
  }

  static ListView list(Activity activity) {
    return (ListView) activity.findViewById(R.id.content_frame).findViewById(R.id.list_view);
  }

  static void pick(Activity activity, int position) {
    ListView list = list(activity);
    shadowOf(list).performItemClick(position);
    TestHost.idle();
  }

  /** Idles until the download or other background work is seen done (at most about a minute). */
  static void idleUntil(BooleanSupplier done) {
    for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
      TestHost.idle();
    }
  }

  static List<String> rows(Activity activity) {
    return TestHost.texts(list(activity));
  }

  static List<String> second(Activity activity) {
    return TestHost.texts(activity.findViewById(R.id.second_content_frame));
  }

  static String question(Activity activity) {
    return ((TextView) activity.findViewById(R.id.second_content_frame).findViewById(R.id.test)).getText().toString();
  }

  /** The reading of the word with the question's meaning, from the app's copy of the asset. */
  private static String reading(Activity activity, String asset, String table, String meaning) {
    SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(asset).getPath(), null,
        SQLiteDatabase.OPEN_READONLY);
    try (Cursor cursor = db.rawQuery("SELECT hiragana FROM " + table + " WHERE english=?", new String[] {meaning})) {
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    } finally {
      db.close();
    }
  }

  /** Answers the question shown, rightly or not, and returns the reading chosen. */
  static String answer(Activity activity, String asset, String table, boolean right) {
    String reading = reading(activity, asset, table, question(activity));
    assertNotNull(question(activity), reading);
    for (int id : ANSWERS) {
      Button button = (Button) activity.findViewById(R.id.second_content_frame).findViewById(id);
      String choice = button.getText().toString().substring(3);
      if (choice.equals(reading) == right) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return choice;
      }
    }
    throw new AssertionError("no choice for " + reading);
  }
}
