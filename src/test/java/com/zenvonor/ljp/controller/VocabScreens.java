package com.zenvonor.ljp.controller;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Button;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.TestHost;

import java.util.List;

/** What the vocabulary tests do on the screens: read the second frame, answer test questions. */
final class VocabScreens {

    /**
     * This class only holds static helpers and has no instances.
     */
    private VocabScreens() {
    }

    static List<String> second(Activity activity) {
        return TestHost.texts(activity.findViewById(R.id.second_content_frame));
    }

    static String question(Activity activity) {
        return TestHost.text(activity.findViewById(R.id.second_content_frame), R.id.test);
    }

    /** The reading of the word with the question's meaning, from the app's copy of the asset. */
    private static String reading(Activity activity, String asset, String table, String meaning) {
        // The asset copy is opened read-only and closed in finally, even when the query throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(asset).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // The meaning is bound as a parameter, so quotes in it do not break the query.
        try (Cursor cursor = db.rawQuery("SELECT hiragana FROM " + table + " WHERE english=?", new String[] {meaning})) {
            // The first matching word wins, and null means no word has that meaning.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /** Answers the question shown, rightly or not, and returns the reading chosen. */
    static String answer(Activity activity, String asset, String table, boolean right) {
        String reading = reading(activity, asset, table, question(activity));
        assertNotNull(question(activity), reading);
        for (int id : TestHost.ANSWERS) {
            Button button = (Button) activity.findViewById(R.id.second_content_frame).findViewById(id);
            // The first three characters of the button text come before the reading and are
            // dropped.
            String choice = button.getText().toString().substring(3);
            // A right answer clicks the matching button; a wrong one clicks the first button that
            // does not match.
            if (choice.equals(reading) == right) {
                button.performClick();
                // Idling lets the next question show before the next call reads it.
                shadowOf(Looper.getMainLooper()).idle();
                return choice;
            }
        }
        throw new AssertionError("no choice for " + reading);
    }
}
