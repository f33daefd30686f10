/*
 * Shows one vocabulary word's detail page: romaji, kana, meaning, the kanji with a stroke
 * animation, and up to three example sentences with translations. Stroke drawing and examples each
 * need a data package; a package file over 100000 bytes counts as installed, and otherwise a
 * download button is shown instead. A button press goes through requestDownload, which may first
 * run a cleanup pass, then through downloadZip, whose DownloadTask callbacks update, install and
 * close the shared progressDialog before refreshView rebuilds the page. Callbacks reach views
 * through runOnUiThread and read progressDialog when they run, so they act on whichever dialog the
 * field holds at that moment.
 */
package com.zenvonor.ljp.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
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
import com.zenvonor.ljp.app.LocalDatabase;
import com.zenvonor.ljp.app.OnCompleteListener;
import com.zenvonor.ljp.app.Romaji;
import com.zenvonor.ljp.constant.LanguageCodeHolder;
import com.zenvonor.ljp.data.KeyValue;
import com.zenvonor.ljp.data.PageInfo;
import com.zenvonor.ljp.view.CanvasDrawView;
import com.zenvonor.quiz.AdFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class VocabDetailFragment extends AdFragment {
    private TextView kanjiText;
    /**
     * KeyValue pairs of sentence and translation built by loadExamples; the list may hold more
     * than three, but refreshView shows only the first three.
     */
    private ArrayList examples;
    /**
     * One two-element list per example row, with the sentence TextView at index 0 and the
     * translation TextView at index 1.
     */
    private ArrayList exampleViews;
    private LinearLayout strokeDownloadLayout;
    private LinearLayout exampleDownloadLayout;
    private LinearLayout exampleLayout;
    /**
     * Both flags are set by refreshDownloadState from each package file's size and read by
     * refreshView to choose between the content and the download button.
     */
    private boolean strokeDownloaded;
    private boolean exampleDownloaded;
    private CanvasDrawView strokeCanvas;
    private View splitView1;
    private View splitView2;
    private long drawStartTime;
    /**
     * Word shown on this page, read from the "vocab word" argument; it is package-private so the
     * listener classes can read it.
     */
    PageInfo word;
    /**
     * Dialog for the current cleanup or download; it is replaced on each new run and read by the
     * posted runnables when they execute.
     */
    ProgressDialog progressDialog;

    /**
     * Fills examples from the jlpt_sentence database in three lookups: the link row for this word
     * and level gives comma-separated sentence ids, jlpt_link gives each sentence's translation
     * links, and jlpt_sentence gives the texts. A path that does not start with "jlpt", or any
     * empty lookup, leaves examples empty, and every early return closes the cursor and database
     * it opened.
     */
    private void loadExamples() {
        examples = new ArrayList();
        String path = word.getPath();
        if (path == null || !path.toLowerCase().startsWith("jlpt")) {
            return;
        }

        //get jlpt level
        int jlptLevel = Integer.valueOf(path.trim().substring(path.length() -1));
        LocalDatabase database = new LocalDatabase(getActivity(), "jlpt_sentence");
        database.open();
        // Only the first matching row is read; its sentence_ids column holds ids such as "4,9".
        Cursor cursor = database.query("jlpt_sentence_link", new String[]{"sentence_ids"}, "jlpt_id=" + word.getPage() + " and jlpt_level=" + jlptLevel, null, null, null, null, null);
        if (cursor == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
            return;
        }
        cursor.moveToFirst();
        String sentenceIds = cursor.getString(0);
        cursor.close();
        if (sentenceIds == null || sentenceIds.isEmpty()) {
            database.close();
            return;
        }
        String where = "";
        String[] ids = sentenceIds.split(",");
        int length = ids.length;
        int i = 0;
        while (i < length) {
            where = where + "id='" + ids[i] + "' OR ";
            i++;
        }
        // Drops the trailing " OR" by its length of three: "4,9" builds "id='4' OR id='9' OR ",
        // which becomes "id='4' OR id='9' " with one space left over.
        String linkWhere = where.substring(0, where.length() - " OR".length());
        if ((cursor = database.query("jlpt_link", new String[]{"id", "translate_ids"}, linkWhere, null, null, null, null, null)) == null || cursor.getCount() <= 0) {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
            return;
        }
        // Each jlpt_link row is one sentence; a row without a usable translation is skipped rather
        // than ending the loop.
        cursor.moveToFirst();
        do {
            int sentenceId = cursor.getInt(0);
            String translateIds = cursor.getString(1);
            String language = Locale.getDefault().getLanguage();
            String languageCode = null;
            // Prefers the code mapped from the device language when translate_ids contains it, and
            // otherwise falls back to the English code; contains is only a substring test, so the
            // exact code is matched again in the loop below.
            if (LanguageCodeHolder.languageCodes.get(language) != null && translateIds.contains((CharSequence) LanguageCodeHolder.languageCodes.get(language))) {
                languageCode = (String) LanguageCodeHolder.languageCodes.get(language);
            } else if (translateIds.contains((CharSequence) LanguageCodeHolder.languageCodes.get("en"))) {
                languageCode = (String) LanguageCodeHolder.languageCodes.get("en");
            }
            if (languageCode != null) {
                //selections for the sentence and its translation
                String[] selections = new String[2];
                //each link is "translationId|languageCode"
                String[] links = translateIds.split(",");
                // Stops at the first link whose code part equals the chosen code exactly.
                for (String link : links) {
                    String[] parts = link.split("\\|");
                    String translateId = parts[0];
                    if (parts[1].equals(languageCode)) {
                        selections[1] = "id=" + translateId;
                        break;
                    }
                }
                selections[0] = "id=" + sentenceId;
                String[] texts = new String[2];
                String[] columns = {"text"};
                // The sentence and its translation are both rows of jlpt_sentence, fetched by id
                // through the same text column.
                for (int j = 0; j < selections.length; j++) {
                    Cursor textCursor = database.query("jlpt_sentence", columns, selections[j], null, null, null, null, null);
                    if (textCursor != null && textCursor.getCount() > 0) {
                        textCursor.moveToFirst();
                        texts[j] = textCursor.getString(0);
                        textCursor.close();
                    } else if (textCursor != null) {
                        textCursor.close();
                    }
                }
                // A pair is added only when both the sentence and the translation text were found.
                if (texts[0] != null && texts[1] != null) {
                    examples.add(new KeyValue(texts[0], texts[1]));
                }
            }
        } while (cursor.moveToNext());
        cursor.close();
        database.close();
    }
    //check which data packages are installed
    private void refreshDownloadState() {
        //example view state
        File exampleFile = FileUtil.getDirFile("/LearningJapanese/data/", "jlpt_sentence");

        // A package counts as installed only if its file exists and exceeds 100000 bytes; a
        // smaller or missing file is marked for deletion when the VM exits.
        this.exampleDownloaded = (exampleFile.exists() && exampleFile.length() > 100000);
        if (!this.exampleDownloaded) {
            exampleFile.deleteOnExit();
        }

        //vocab stroke view state
        File strokeFile = FileUtil.getDirFile("/LearningJapanese/data/", "vocab_stroke");
        this.strokeDownloaded = (strokeFile.exists() && strokeFile.length() > 100000);
        if (!this.strokeDownloaded) {
            strokeFile.deleteOnExit();
        }
    }

    /**
     * Must run before refreshView, which reads three rows from exampleViews and both divider
     * views.
     */
    private void bindExampleViews(View view) {
        this.splitView1 = view.findViewById(R.id.splite_view_1);
        this.splitView2 = view.findViewById(R.id.splite_view_2);
        this.exampleViews = new ArrayList();
        ArrayList firstExampleGroup = new ArrayList();
        firstExampleGroup.add((TextView) view.findViewById(R.id.tv_example_1));
        firstExampleGroup.add((TextView) view.findViewById(R.id.tv_translate_1));
        this.exampleViews.add(firstExampleGroup);
        ArrayList secondExampleGroup = new ArrayList();
        secondExampleGroup.add((TextView) view.findViewById(R.id.tv_example_2));
        secondExampleGroup.add((TextView) view.findViewById(R.id.tv_translate_2));
        this.exampleViews.add(secondExampleGroup);
        ArrayList thirdExampleGroup = new ArrayList();
        thirdExampleGroup.add((TextView) view.findViewById(R.id.tv_example_3));
        thirdExampleGroup.add((TextView) view.findViewById(R.id.tv_translate_3));
        this.exampleViews.add(thirdExampleGroup);
    }

    /**
     * Entry point for both download buttons. Without a connected active network it shows an alert
     * and stops. With external storage mounted it downloads fileName.zip; if that zip already
     * exists in the data directory, it first runs the cleanup pass, whose completion callback then
     * calls downloadZip. Otherwise it shows the storage alert.
     */
    void requestDownload(String fileName) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            new AlertDialog.Builder(this.getActivity()).setTitle(R.string.alert).setMessage(R.string.alert_network_connect).setPositiveButton(this.getString(R.string.common_ok), new VocabDetailNetworkAlertListener(this)).create().show();
            return;
        }
        String zipName = fileName + ".zip";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (FileUtil.getDirFile("/LearningJapanese/data/", zipName).exists()) {
                this.runWithProgress(fileName, new VocabDetailCleanupDoneCallback(this, zipName));
                return;
            }
            this.downloadZip(zipName);
            return;
        }
        new AlertDialog.Builder(this.getActivity()).setTitle(R.string.alert).setMessage(R.string.alert_sd_card_need).setPositiveButton(this.getString(R.string.common_ok), new VocabDetailSdCardAlertListener(this)).create().show();
    }

    /**
     * The dialog is only configured here; VocabDetailCleanupTask shows it once the background task begins
     * preparing.
     */
    private void runWithProgress(String fileName, OnCompleteListener listener) {
        // The field is assigned before execute because the completion path hides progressDialog
        // through RefreshAndHideRunnable.
        this.progressDialog = new ProgressDialog(this.getActivity());
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        BackgroundTask backgroundTask = new BackgroundTask();
        // fileName is the package name without ".zip"; the cleanup task builds its zip and folder
        // paths from it.
        backgroundTask.setOnPrepareListener(new VocabDetailCleanupTask(this, fileName));
        backgroundTask.setOnCompleteListener(listener);
        backgroundTask.execute();
    }

    /**
     * Wires one DownloadTask to four fragment callbacks: start, progress forwarded to the dialog,
     * completion that unzips zipName, and a final result that dismisses the dialog.
     */
    private DownloadTask createDownloadTask(final String zipName) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.setStartListener(new VocabDetailStartCallback(this));
        downloadTask.setProgressListener(new ProgressForwarder(this));
        downloadTask.setCompleteListener(new VocabDetailInstallCallback(this, zipName));
        downloadTask.setResultListener(new VocabDetailFinishCallback(this));
        return downloadTask;
    }

    /**
     * Colours every occurrence of the index-th character of the code, counting with "/" removed,
     * in the kanji text; for example, code "ab/c" with index 2 picks 'c' and renders "ab/<font
     * color=#75C8A9>c</font>". An index past the end throws StringIndexOutOfBoundsException.
     */
    void highlightKanjiChar(int index) {
        String code = this.word.getCode();
        char kanjiChar = code.replaceAll("/", "").charAt(index);
        this.kanjiText.setText(Html.fromHtml(code.replaceAll(String.valueOf(kanjiChar), "<font color=#75C8A9>" + kanjiChar + "</font>")));
    }

    /**
     * Creates a horizontal 0–100 progress dialog, builds the task, ties the task to the dialog and
     * starts it with zipName.
     */
    void downloadZip(String zipName) {
        this.progressDialog = new ProgressDialog(this.getActivity());
        this.progressDialog.setMessage(this.getString(R.string.activity_home_download_item_downloading));
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setMax(100);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        DownloadTask task = createDownloadTask(zipName);
        // Attached before execute so that dismissing the dialog at any point in the run cancels an
        // unfinished download.
        this.progressDialog.setOnDismissListener(new VocabDetailDismissCancelListener(this, task));
        task.execute("data zip", null, zipName, null);
    }

    /**
     * Re-reads the package state and switches each section between its content and its download
     * button; it is called at creation, when the canvas loads, and after an install or a cleanup.
     */
    public void refreshView() {
        this.refreshDownloadState();
        if (this.strokeDownloaded) {
            this.strokeDownloadLayout.setVisibility(View.GONE);
            this.strokeCanvas.setVisibility(View.VISIBLE);
            // Draws the full code and highlights its first character; DrawProgressCallback
            // highlights later characters as each draw finishes.
            this.strokeCanvas.drawCharacters(this.word.getCode(), true);
            this.highlightKanjiChar(0);
        }
        else {
            this.strokeDownloadLayout.setVisibility(View.VISIBLE);
            this.strokeCanvas.setVisibility(View.GONE);
        }
        if (this.exampleDownloaded) {
            this.exampleDownloadLayout.setVisibility(View.GONE);
            this.exampleLayout.setVisibility(View.VISIBLE);
            // Reloads the examples from the database on every refresh.
            this.loadExamples();
            for (int i = 0; i < 3; ++i) {
                final ArrayList exampleGroup = (ArrayList) this.exampleViews.get(i);
                TextView exampleView = (TextView) exampleGroup.get(0);
                TextView translationView = (TextView) exampleGroup.get(1);
                // Rows beyond the number of examples are cleared so that text from an earlier
                // refresh does not remain.
                if (i < this.examples.size()) {
                    final KeyValue example = (KeyValue) this.examples.get(i);
                    final String sentence = example.getKey();
                    String kanji;
                    // Only the part of the code before the first "/" is highlighted in the
                    // sentence; for example, "ab/c" highlights "ab".
                    if ((kanji = this.word.getCode()).contains("/")) {
                        kanji = kanji.split("/")[0];
                    }
                    exampleView.setText(Html.fromHtml(sentence.replaceAll(kanji, "<font color=#75C8A9>" + kanji + "</font>")));
                    translationView.setText(example.getValue());
                }
                else {
                    exampleView.setText("");
                    translationView.setText("");
                }
            }
            // Each divider is shown only when a row follows it: one for two examples, both for
            // three or more.
            switch (this.examples.size()) {
                default: {
                    this.splitView1.setVisibility(View.VISIBLE);
                    this.splitView2.setVisibility(View.VISIBLE);
                    return;
                }
                case 2: {
                    this.splitView1.setVisibility(View.VISIBLE);
                    this.splitView2.setVisibility(View.INVISIBLE);
                    return;
                }
                case 3: {
                    this.splitView1.setVisibility(View.VISIBLE);
                    this.splitView2.setVisibility(View.VISIBLE);
                    return;
                }
                case 1:
                case 0: {
                    this.splitView1.setVisibility(View.INVISIBLE);
                    this.splitView2.setVisibility(View.INVISIBLE);
                }
            }
        }
        else {
            this.exampleLayout.setVisibility(View.GONE);
            this.exampleDownloadLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the layout, reads the word and fills the fixed texts; the word and bindExampleViews
     * must be in place before refreshView reads them, and the canvas listeners added afterwards
     * run refreshView again and drive the highlighting.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vocab_detail, container, false);
        this.setHasOptionsMenu(true);
        Bundle arguments = this.getArguments();
        final TextView romajiView = (TextView)rootView.findViewById(R.id.tv_romaji);
        final TextView hiraganaView = (TextView)rootView.findViewById(R.id.tv_hiragana);
        final TextView meaningView = (TextView)rootView.findViewById(R.id.tv_meaning);
        final Button strokeButton = (Button)rootView.findViewById(R.id.btn_download_vocab_stroke);
        final Button exampleButton = (Button)rootView.findViewById(R.id.btn_download_vocab_example);
        this.kanjiText = (TextView)rootView.findViewById(R.id.tv_kanji);
        // Throws NullPointerException if the fragment was created without arguments.
        this.word = (PageInfo)arguments.getSerializable("vocab word");
        this.strokeCanvas = (CanvasDrawView)rootView.findViewById(R.id.v_canvas_draw);
        this.exampleLayout = (LinearLayout)rootView.findViewById(R.id.ll_example);
        this.strokeDownloadLayout = (LinearLayout)rootView.findViewById(R.id.ll_download_vocab_stroke);
        this.exampleDownloadLayout = (LinearLayout)rootView.findViewById(R.id.ll_download_vocab_example);
        romajiView.setText(Romaji.toRomaji(this.word.getTitle()));
        hiraganaView.setText(this.word.getTitle());
        meaningView.setText(this.word.getSubtitle());
        this.kanjiText.setText(this.word.getCode());
        ((ImageButton)rootView.findViewById(R.id.btn_pronounce)).setOnClickListener(new VocabDetailPronounceListener(this));
        exampleButton.setOnClickListener(new VocabDetailExampleClickListener(this));
        strokeButton.setOnClickListener(new VocabDetailStrokeClickListener(this));
        this.bindExampleViews(rootView);
        this.refreshDownloadState();
        this.refreshView();
        this.strokeCanvas.setOnViewDidLoadedListener(new VocabDetailViewLoadedCallback(this));
        this.strokeCanvas.setOnDrawFinishedListener(new DrawProgressCallback(this));
        setupAdView(rootView, getActivity());
        // The start time is sent as draw timing when the fragment's onDestroy callback runs.
        drawStartTime = System.currentTimeMillis();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The menu must already contain the info item, since findItem returns null when it is
        // absent.
        menu.findItem(R.id.info).setVisible(true);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsHelper.sendTiming(this.getActivity(), "VocabDetailFragment", "Draw Timing ", this.drawStartTime, "VocabDetailFragment");
    }
}
