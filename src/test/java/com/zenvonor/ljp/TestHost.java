package com.zenvonor.ljp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.UserDataDatabase;
import com.zenvonor.ljp.controller.HomeActivity;
import com.zenvonor.server.PackServer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's host does here, for the tests and the start command: the stand-in server (the
 * app's "ljp.server" setting points at it), mounted external storage, media info for MediaPlayer.
 */
public final class TestHost {
    /** The answer buttons of the vocabulary and kana tests. */
    public static final int[] ANSWERS = {R.id.answer_a_btn, R.id.answer_b_btn, R.id.answer_c_btn, R.id.answer_d_btn};

    /**
     * Shared by every test in the JVM: started once, stopped by a shutdown hook.
     */
    public static PackServer server;

    private TestHost() {
    }

    public static void setUp() throws IOException {
        // Started only on the first call; each later setUp reuses the same server and address.
        if (server == null) {
            server = new PackServer();
            // Port 0 lets the system pick a free port, and the returned address becomes the
            // ljp.server property.
            System.setProperty("ljp.server", server.start(0));
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        // Set on every call, so a test that unmounts storage leaves nothing behind for the next
        // one.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Every source reports a 200 ms duration and no preparation delay, so a started clip
        // reaches END within idled time.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Runs what the main looper has queued, waiting a little for background work to post back. */
    public static void idle() {
        // 20 rounds of 100 ms looper time plus a 50 ms real sleep: 2 s of looper time and about 1
        // s of wall time for background threads to post back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends idling early, and the interrupt flag stays cleared.
                return;
            }
        }
        // Runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until done holds, for at most about a minute; returns whether it holds. */
    public static boolean idleUntil(BooleanSupplier done) {
        // At most 60 idle() calls of about 1 s each. The condition is checked before each call, so
        // a condition that already holds costs nothing.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            idle();
        }
        return done.getAsBoolean();
    }

    /** Starts the launcher activity with the launcher intent, as the system does. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, and then the next line throws.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity from create through resume to visible, as a real launch does.
        return Robolectric.buildActivity(main, launcher).setup().get();
    }

    /** The list shown in the content frame. */
    public static ListView list(Activity activity) {
        // Searching inside content_frame keeps a list_view in another frame from matching.
        return (ListView) activity.findViewById(R.id.content_frame).findViewById(R.id.list_view);
    }

    /** Taps a row of that list and idles. */
    public static void pick(Activity activity, int position) {
        // The position is an adapter position, not a visible child index.
        shadowOf(list(activity)).performItemClick(position);
        idle();
    }

    /** The visible texts of that list. */
    public static List<String> rows(Activity activity) {
        return texts(list(activity));
    }

    public static ListView drawerList(HomeActivity home) {
        // The drawer fragment's root must be a ViewGroup whose first child is its list.
        return (ListView) ((ViewGroup) home.getSupportFragmentManager()
                .findFragmentById(R.id.navigation_drawer).getView()).getChildAt(0);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A pronunciation clip's file on external storage. */
    public static File clip(String folder, String name) {
        // Folder and name are joined as given, e.g. clip("daily", "三時").
        return new File(Environment.getExternalStorageDirectory(), "LearningJapanese/pronunciation/" + folder + "/" + name);
    }

    /** A column's values in a table of one of the app's user databases. */
    public static List<String> userColumn(Context context, String database, String table, String column) {
        // Opened and closed on every call. Values come back as strings whatever the column type.
        UserDataDatabase db = new UserDataDatabase(context, database);
        db.open();
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db.query(table, new String[] {column}, null, null, null, null, null, null)) {
            for (boolean row = cursor.moveToFirst(); row; row = cursor.moveToNext()) {
                // A null cell gives a null entry.
                values.add(cursor.getString(0));
            }
        } finally {
            db.close();
        }
        return values;
    }

    /** Idles and draws the window a few times, so that animations driven by drawing finish. */
    public static void settle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // At least 1x1, because createBitmap rejects a zero size before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        // 20 frames, each after 100 ms of looper time: 2 s in all.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            decor.draw(new Canvas(bitmap));
        }
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so positions in the result count only texts that show.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
