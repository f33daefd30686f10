/*
 * Presents one kana from a two-dimensional table for writing practice. A caller passes a grid
 * position to showKanaAt, which stores the character for CanvasDrawView, labels the four neighbour
 * buttons, fills the hiragana, katakana and pronunciation labels, and loads up to three example
 * words from the kana asset. The canvas shows only when the vocab_stroke file passes
 * checkStrokeData; otherwise a download panel appears, and ensureVocabData fetches the data behind
 * a progress dialog. Small listener classes in this package hold a reference to this fragment and
 * call back into it, sharing the progressDialog field.
 */
package com.zenvonor.ljp.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.baljperer.R;
import com.zenvonor.ljp.app.AnalyticsHelper;
import com.zenvonor.ljp.app.BackgroundTask;
import com.zenvonor.ljp.app.DownloadTask;
import com.zenvonor.ljp.app.FileUtil;
import com.zenvonor.ljp.app.FragmentTransactions;
import com.zenvonor.ljp.app.LocaleUtil;
import com.zenvonor.ljp.app.OnCompleteListener;
import com.zenvonor.ljp.app.SingleAudioPlayer;
import com.zenvonor.ljp.data.KanaEntry;
import com.zenvonor.ljp.view.CanvasDrawView;
import com.zenvonor.quiz.AdFragment;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class KanaDrawFragment extends AdFragment {
    /**
     * Set in onCreateView and sent as a timing by onDestroy.
     */
    private long startTime;
    private Button leftButton;
    private Button rightButton;
    private Button upButton;
    private Button downButton;
    private TextView hiraganaText;
    private TextView katakanaText;
    private TextView pronounceText;
    private ImageButton playButton;
    private LinearLayout downloadLayout;
    /**
     * Replaced by each runWithProgress or downloadZip call; KanaDrawStartShowRunnable shows
     * whichever dialog is current.
     */
    ProgressDialog progressDialog;
    private View splitView1;
    private View splitView2;
    /**
     * Three lists, one per example slot, each holding the hiragana, kanji and meaning TextViews at
     * indexes 0, 1 and 2.
     */
    private ArrayList exampleViewGroups;
    private CanvasDrawView canvasDrawView;
    private boolean hasStrokeData;
    /**
     * Last character chosen by showKanaAt, kept so refreshDrawView can hand it to the canvas.
     */
    private String drawCharacters;
    CursorListener cursorListener;
    ActionListener viewLoadedListener;

    /**
     * Checks the stroke file again on every call, so a download that finished since the last call
     * switches the panel to the canvas. When the file is present but no character has been chosen
     * yet, the canvas is shown without new characters.
     */
    final void refreshDrawView() {
        checkStrokeData();
        if (this.hasStrokeData) {
            this.downloadLayout.setVisibility(View.GONE);
            this.canvasDrawView.setVisibility(View.VISIBLE);
            // A null or empty character leaves whatever the canvas already holds.
            if (this.drawCharacters != null && !this.drawCharacters.isEmpty()) {
                this.canvasDrawView.setDrawCharacters(this.drawCharacters);
                return;
            }
            return;
        }
        // Without valid stroke data the download panel replaces the canvas.
        this.downloadLayout.setVisibility(View.VISIBLE);
        this.canvasDrawView.setVisibility(View.GONE);
    }

    private void checkStrokeData() {
        // Same data directory that ensureVocabData checks for the zip.
        File strokeFile = FileUtil.getDirFile("/LearningJapanese/data/", "vocab_stroke");
        // a file this small is treated as an incomplete download
        this.hasStrokeData = strokeFile.exists() && strokeFile.length() > 100000L;
    }

    /**
     * Plays the pronunciation label's text rather than model data, so it follows whatever
     * showKanaAt last set; before any kana is shown the label is empty and nothing plays.
     */
    final void speakPronunciation() {
        String pronunciation;
        if (this.pronounceText.getText() != null) {
            pronunciation = this.pronounceText.getText().toString();
        } else {
            pronunciation = "";
        }
        if (!pronunciation.isEmpty()) {
            new SingleAudioPlayer().play(getActivity(), pronunciation.trim(), "kana");
        }
    }

    /**
     * Only the exact value hiragana selects hiragana; any other display type, null included,
     * selects katakana.
     */
    private String kanaText(String displayType, KanaEntry kana) {
        return "hiragana".equals(displayType) ? kana.getHiragana() : kana.getKatakana();
    }

    private void bindViews(View parentView) {
        this.leftButton = (Button) parentView.findViewById(R.id.btn_kana_nav_left);
        this.rightButton = (Button) parentView.findViewById(R.id.btn_kana_nav_right);
        this.upButton = (Button) parentView.findViewById(R.id.btn_kana_nav_up);
        this.downButton = (Button) parentView.findViewById(R.id.btn_kana_nav_down);
        this.hiraganaText = (TextView) parentView.findViewById(R.id.tv_example_hiragana);
        this.katakanaText = (TextView) parentView.findViewById(R.id.tv_example_katakana);
        this.pronounceText = (TextView) parentView.findViewById(R.id.tv_example_pronounce);
        this.splitView1 = parentView.findViewById(R.id.splite_view_1);
        this.splitView2 = parentView.findViewById(R.id.splite_view_2);
        this.playButton = (ImageButton) parentView.findViewById(R.id.btn_play);
        this.canvasDrawView = (CanvasDrawView) parentView.findViewById(R.id.v_canvas_draw);
        this.downloadLayout = (LinearLayout) parentView.findViewById(R.id.ll_download_vocab_stroke);
        // Built anew on each call; showKanaAt reads the slots by index 0 to 2 and each slot's
        // views in the order added here.
        this.exampleViewGroups = new ArrayList();
        ArrayList firstExampleGroup = new ArrayList();
        TextView example1Hiragana = (TextView) parentView.findViewById(R.id.example_hiragana_1);
        TextView example1Kanji = (TextView) parentView.findViewById(R.id.example_kanji_1);
        TextView example1Meaning = (TextView) parentView.findViewById(R.id.example_meaning_1);
        firstExampleGroup.add(example1Hiragana);
        firstExampleGroup.add(example1Kanji);
        firstExampleGroup.add(example1Meaning);
        this.exampleViewGroups.add(firstExampleGroup);
        ArrayList secondExampleGroup = new ArrayList();
        TextView example2Hiragana = (TextView) parentView.findViewById(R.id.example_hiragana_2);
        TextView example2Kanji = (TextView) parentView.findViewById(R.id.example_kanji_2);
        TextView example2Meaning = (TextView) parentView.findViewById(R.id.example_meaning_2);
        secondExampleGroup.add(example2Hiragana);
        secondExampleGroup.add(example2Kanji);
        secondExampleGroup.add(example2Meaning);
        this.exampleViewGroups.add(secondExampleGroup);
        ArrayList thirdExampleGroup = new ArrayList();
        TextView example3Hiragana = (TextView) parentView.findViewById(R.id.example_hiragana_3);
        TextView example3Kanji = (TextView) parentView.findViewById(R.id.example_kanji_3);
        TextView example3Meaning = (TextView) parentView.findViewById(R.id.example_meaning_3);
        thirdExampleGroup.add(example3Hiragana);
        thirdExampleGroup.add(example3Kanji);
        thirdExampleGroup.add(example3Meaning);
        this.exampleViewGroups.add(thirdExampleGroup);
    }

    /**
     * Requires an active network and mounted external storage; where a zip exists, the
     * cleanup task clears the old files first and the zip is downloaded again.
     */
    void ensureVocabData(final String vocabFileName) {
        // getActiveNetworkInfo returns null when no network is active, and the check below treats
        // that like a disconnected network.
        NetworkInfo networkInfo = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            // Nothing is downloaded; the alert's OK button goes to KanaDrawNetworkAlertListener.
            new AlertDialog.Builder(getActivity()).setTitle(R.string.alert).setMessage(R.string.alert_network_connect).setPositiveButton(getString(R.string.common_ok), new KanaDrawNetworkAlertListener(this)).create().show();
            return;
        }
        final String zipFileName = vocabFileName + ".zip";
        // MEDIA_MOUNTED is the external storage state that means readable and writable storage.
        boolean isSDExists = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (isSDExists) {
            File zipFile = FileUtil.getDirFile("/LearningJapanese/data/", zipFileName);
            if (zipFile.exists()) {
                // The cleanup task receives the base name, and its completion callback receives
                // the zip name.
                runWithProgress(vocabFileName, new KanaDrawCleanupDoneCallback(this, zipFileName));
            } else {
                // No local zip, so the download starts directly.
                downloadZip(zipFileName);
            }
            return;
        }
        // Reached only when external storage is not mounted.
        new AlertDialog.Builder(getActivity()).setTitle(R.string.alert).setMessage(R.string.alert_sd_card_need).setPositiveButton(getString(R.string.common_ok), new KanaDrawSdCardAlertListener(this)).create().show();
    }

    /**
     * The dialog is stored before the task starts so the callback classes can find it through the
     * field. KanaDrawCleanupTask is registered as the prepare step and successCallback as the
     * completion step.
     */
    private void runWithProgress(final String vocabFileName, OnCompleteListener successCallback) {
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        BackgroundTask backgroundTask = new BackgroundTask();
        backgroundTask.setOnPrepareListener(new KanaDrawCleanupTask(this, vocabFileName));
        backgroundTask.setOnCompleteListener(successCallback);
        backgroundTask.execute();
    }

    /**
     * Each listener holds this fragment, so the task reports start, result, completion and cancel
     * back here; only the completion listener also needs the zip name.
     */
    private DownloadTask createDownloadTask(String zipFileName) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.setStartListener(new KanaDrawStartCallback(this));
        downloadTask.setResultListener(new KanaDrawFinishCallback(this));
        downloadTask.setCompleteListener(new KanaDrawInstallCallback(this, zipFileName));
        downloadTask.setCancelListener(new KanaDrawCancelListener(this));
        return downloadTask;
    }

    void downloadZip(String zipFileName) {
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage(getString(R.string.activity_home_download_item_downloading));
        this.progressDialog.setIndeterminate(false);
        // The horizontal bar runs from 0 to 100.
        this.progressDialog.setMax(100);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        DownloadTask downloadTask = createDownloadTask(zipFileName);
        // Tied to this task instance so the dismiss handler acts on the download it belongs to.
        this.progressDialog.setOnDismissListener(new KanaDrawDismissCancelListener(this, downloadTask));
        // slot 0 holds the download kind, slot 2 the target file name
        String[] params = new String[4];
        params[0] = "data zip";
        params[2] = zipFileName;
        downloadTask.execute(params);
    }

    public void stopDrawing() {
        this.canvasDrawView.stopDrawing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews must run before the listeners below, since they attach to the fields it fills.
        View fragmentView = inflater.inflate(R.layout.fragment_fifty_sounds_draw, container, false);
        bindViews(fragmentView);
        Button downloadStrokeBtn = (Button) fragmentView.findViewById(R.id.btn_download_vocab_stroke);
        // Plays through speakPronunciation.
        this.playButton.setOnClickListener(new KanaSpeakListener(this));
        this.canvasDrawView.setOnViewDidLoadedListener(new KanaDrawViewLoadedCallback(this));
        this.leftButton.setOnClickListener(new MoveLeftClickListener(this));
        this.upButton.setOnClickListener(new MoveUpClickListener(this));
        this.rightButton.setOnClickListener(new MoveRightClickListener(this));
        this.downButton.setOnClickListener(new MoveDownClickListener(this));
        downloadStrokeBtn.setOnClickListener(new KanaDrawStrokeClickListener(this));
        // Stops the canvas before any kana has been chosen.
        stopDrawing();
        setupAdView(fragmentView, getActivity());
        this.startTime = System.currentTimeMillis();
        return fragmentView;
    }

    /**
     * The table is indexed [x][y]: y steps left and right, x steps up and down. Each neighbour
     * button shows the neighbour's kana and turns INVISIBLE, keeping its space, at a table edge or
     * when the neighbour text is null or blank; point (0,0), for example, hides left and up. The
     * right-edge test uses kanas[0].length, so every row must be at least that long. Nothing
     * happens unless FragmentTransactions.isFragmentActive reports true.
     */
    public void showKanaAt(Point point, KanaEntry[][] kanas, String displayType) {
        if (FragmentTransactions.isFragmentActive(this)) {
            this.drawCharacters = kanaText(displayType, kanas[point.x][point.y]);
            // Runs before the labels are filled, so the canvas or download panel matches the
            // current stroke-file state for the new character.
            refreshDrawView();
            if (point.y - 1 >= 0) {
                String neighbour = kanaText(displayType, kanas[point.x][point.y - 1]);
                if (neighbour == null || neighbour.trim().isEmpty()) {
                    this.leftButton.setVisibility(View.INVISIBLE);
                } else {
                    this.leftButton.setVisibility(View.VISIBLE);
                    this.leftButton.setText(neighbour);
                }
            } else {
                this.leftButton.setVisibility(View.INVISIBLE);
            }
            if (point.y + 1 < kanas[0].length) {
                String neighbour = kanaText(displayType, kanas[point.x][point.y + 1]);
                if (neighbour == null || neighbour.trim().isEmpty()) {
                    this.rightButton.setVisibility(View.INVISIBLE);
                } else {
                    this.rightButton.setVisibility(View.VISIBLE);
                    this.rightButton.setText(neighbour);
                }
            } else {
                this.rightButton.setVisibility(View.INVISIBLE);
            }
            if (point.x - 1 >= 0) {
                String neighbour = kanaText(displayType, kanas[point.x - 1][point.y]);
                if (neighbour == null || neighbour.trim().isEmpty()) {
                    this.upButton.setVisibility(View.INVISIBLE);
                } else {
                    this.upButton.setVisibility(View.VISIBLE);
                    this.upButton.setText(neighbour);
                }
            } else {
                this.upButton.setVisibility(View.INVISIBLE);
            }
            if (point.x + 1 < kanas.length) {
                String neighbour = kanaText(displayType, kanas[point.x + 1][point.y]);
                if (neighbour == null || neighbour.trim().isEmpty()) {
                    this.downButton.setVisibility(View.INVISIBLE);
                } else {
                    this.downButton.setVisibility(View.VISIBLE);
                    this.downButton.setText(neighbour);
                }
            } else {
                this.downButton.setVisibility(View.INVISIBLE);
            }
            // The labels show both forms whatever displayType is.
            KanaEntry current = kanas[point.x][point.y];
            this.hiraganaText.setText(current.getHiragana());
            this.katakanaText.setText(current.getKatakana());
            // The pronunciation is also what speakPronunciation plays.
            this.pronounceText.setText(current.getPronounce());
            try {
                // The asset is read afresh on every call.
                InputStream inputStream = getActivity().getAssets().open("kana");
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                boolean start = false;
                ArrayList examples = new ArrayList();
                String line;
                // a single-column line starts a kana's section; its example rows follow until the next one
                while (true) {
                    line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Example rows need at least five tab-separated columns: hiragana, kanji and
                    // three meanings.
                    String[] tabSplit = line.split("\\t");
                    if (start) {
                        if (tabSplit.length == 1) {
                            break;
                        }
                        examples.add(tabSplit);
                    } else if (tabSplit.length == 1 && current.getHiragana().equals(tabSplit[0])) {
                        start = true;
                    }
                }
                reader.close();
                inputStream.close();
                int row = 0;
                // Exactly three slots are filled. Examples past the third are ignored, and unused
                // slots are cleared so the previous kana's examples don't remain.
                while (row < 3) {
                    ArrayList exampleViewGroup = (ArrayList) this.exampleViewGroups.get(row);
                    TextView hiraganaView = (TextView) exampleViewGroup.get(0);
                    TextView kanjiView = (TextView) exampleViewGroup.get(1);
                    TextView meaningView = (TextView) exampleViewGroup.get(2);
                    if (row < examples.size()) {
                        String[] example = (String[]) examples.get(row);
                        hiraganaView.setText(example[0]);
                        kanjiView.setText(example[1]);
                        // Simplified Chinese is checked first and takes column 2; other Chinese
                        // locales take column 3 and all others column 4.
                        if (LocaleUtil.isSimplifiedChineseLocale()) {
                            meaningView.setText(example[2]);
                        } else if (LocaleUtil.isChineseLocale()) {
                            meaningView.setText(example[3]);
                        } else {
                            meaningView.setText(example[4]);
                        }
                    } else {
                        hiraganaView.setText("");
                        kanjiView.setText("");
                        meaningView.setText("");
                    }
                    row++;
                }
                // Separators appear only between filled slots; three or more examples show both.
                switch (examples.size()) {
                    case 0:
                    case 1:
                        this.splitView1.setVisibility(View.INVISIBLE);
                        this.splitView2.setVisibility(View.INVISIBLE);
                        return;
                    case 2:
                        this.splitView1.setVisibility(View.VISIBLE);
                        this.splitView2.setVisibility(View.INVISIBLE);
                        return;
                    case 3:
                        this.splitView1.setVisibility(View.VISIBLE);
                        this.splitView2.setVisibility(View.VISIBLE);
                        return;
                    default:
                        this.splitView1.setVisibility(View.VISIBLE);
                        this.splitView2.setVisibility(View.VISIBLE);
                        return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Needs an item with id on_type already present in the menu.
        menu.findItem(R.id.on_type).setVisible(false);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    public void setCursorListener(CursorListener listener) {
        this.cursorListener = listener;
    }

    public void setViewLoadedListener(ActionListener listener) {
        this.viewLoadedListener = listener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework does not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports the time since onCreateView.
        AnalyticsHelper.sendTiming(getActivity(), "FiftySoundsDrawFragment", "Draw Timing ", this.startTime, "FiftySoundsDrawFragment");
    }
}
