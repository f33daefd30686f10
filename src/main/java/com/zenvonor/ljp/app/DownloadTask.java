/*
 * Runs one download on an AsyncTask background thread, and the first parameter string picks the
 * job: a pack archive, the remote download profile, or a single spoken clip. Before a pack
 * download starts, the local profile is refreshed so the expected byte length is known. The
 * archive is then fetched in ranged requests that resume from the bytes written so far, and a
 * percentage is published as it goes. Listeners are set before execute, because the task reads
 * those fields while it runs. The start, progress, result and cancel callbacks run on the UI
 * thread through the AsyncTask hooks. The complete callback is called from the background thread.
 * The filePath and totalSize fields carry the current archive's location and expected size from
 * the worker to onCancelled.
 */
package com.zenvonor.ljp.app;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class DownloadTask extends AsyncTask<String, Integer, String> {
    /**
     * The server setting: the system property "ljp.server" (e.g. "http://127.0.0.1:8080"), when
     * set, takes the place of the scheme and host of each address below; unset, the address is
     * used as written.
     */
    static String serverAddress(String address) {
        String server = System.getProperty("ljp.server");
        if (FileUtil.isEmptyString(server)) {
            return address;
        }
        // The search for '/' starts after the seven characters of the scheme prefix, so it finds
        // the slash that ends the host; the path from there, trailing slash included, is appended
        // to the server value.
        return server + address.substring(address.indexOf('/', "http://".length()));
    }

    /**
     * Optional callbacks; each stays null unless its setter is called, and every place that uses
     * one checks it for null first.
     */
    private CompleteListener completeListener = null;
    private ProgressListener progressListener = null;
    private ResultListener resultListener = null;
    private StartListener startListener = null;
    private CancelListener cancelListener = null;
    /**
     * Absolute path of the pack archive being written, set by downloadPack; onCancelled does no
     * cleanup while it is still null, which is the case for profile and clip downloads.
     */
    private String filePath;
    /**
     * Expected archive length in bytes, taken from the profile entry's "length"; it stays zero
     * until a pack download reaches that step.
     */
    private int totalSize;

    /**
     * Builds a fresh client for each ranged request; the browser-like values are stored as client
     * parameters.
     */
    private DefaultHttpClient createHttpClient() {
        DefaultHttpClient httpClient = new DefaultHttpClient();

        httpClient.getParams().setParameter("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
        httpClient.getParams().setParameter("Accept-Encoding", "gzip,deflate,sdch");
        httpClient.getParams().setParameter("Accept-Language", "zh-TW,zh;q=0.8,en-US;q=0.6,en;q=0.4");
        httpClient.getParams().setParameter("Cache-Control", "no-cache");
        httpClient.getParams().setParameter("Connection", "keep-alive");
        httpClient.getParams().setParameter("Host", "raw.github.com");
        httpClient.getParams().setParameter("Pragma", "no-cache");
        httpClient.getParams().setParameter("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/29.0.1547.65 Safari/537.36");
        return httpClient;
    }

    /**
     * Downloads pack zipFile into the zip folder and, unless cancelled, reports directory to the
     * complete listener. The steps are: pick the mirror by locale, make sure the pronunciation
     * folder exists, refresh the profile, look up the expected length, reuse or discard a leftover
     * archive, and download only when the local length differs. Every exception is printed and
     * swallowed, so a failed download never reports completion.
     */
    private void downloadPack(String directory, String zipFile) {
        try {
            InputStream in;
            int downloadedSize = 0;
            DefaultHttpClient client;

            String url;
            // If locale is Simplified Chinese
            if (LocaleUtil.isSimplifiedChineseLocale()) {
                url = serverAddress("http://cn-mirror.example/") + zipFile;
            } else {
                url = serverAddress("http://files.example/mobile/ljp/zip/") + zipFile;
            }

            // Recorded before anything is written, so onCancelled can find the archive if the task
            // is cancelled mid-transfer.
            filePath = FileUtil.getExternalPath("/LearningJapanese/zip/", zipFile);

            File pronunciationDir = FileUtil.getDirFile("/LearningJapanese/pronunciation/", null);
            if (!pronunciationDir.exists() || !pronunciationDir.isDirectory()) {
                pronunciationDir.mkdirs();
            }

            File packFile = new File(filePath);

            try {
                // Update download profile
                File profileFile = FileUtil.getProfileFile();
                // Runs synchronously, already on the worker thread; passing false keeps this
                // profile fetch from firing the complete listener meant for the pack.
                downloadZip("download_profile_remote", false);
                // Move the downloaded remote profile over the local profile
                File zipDir = new File(FileUtil.getExternalPath("/LearningJapanese/zip/", null));
                File remoteProfileFile = new File(zipDir, "download_profile_remote");
                remoteProfileFile.renameTo(profileFile);

                // Read the profile, so we can get the expected file size
                JSONObject profile = JsonFileReader.readJsonFile(profileFile);
                // If the profile has no entry for this pack, an exception is thrown and the catch
                // below ends the method quietly, before any download starts.
                JSONObject zip = profile.getJSONObject(zipFile);
                totalSize = zip.getInt("length");

                // An archive of the expected length in the pronunciation folder
                // is moved back to the zip folder; any other one is deleted
                File unfinishedPronunciationFile = new File(FileUtil.getExternalPath("/LearningJapanese/pronunciation/", zipFile));
                if (unfinishedPronunciationFile.exists()) {
                    if (unfinishedPronunciationFile.length() == totalSize) {
                        unfinishedPronunciationFile.renameTo(packFile);
                    } else {
                        unfinishedPronunciationFile.delete();
                    }
                }

                // Equal lengths mean the archive is already complete; for example, an expected
                // 5000 bytes with a 5000-byte file skips straight to progress and completion.
                if (totalSize != packFile.length()) {
                    // Opened once and not in append mode, so earlier bytes in packFile are
                    // truncated; downloadedSize starts at zero, and the Range offsets below count
                    // only the bytes written in this run.
                    BufferedOutputStream out = new BufferedOutputStream(
                            new FileOutputStream(packFile));
                    try {
                        // Each pass sends one request from downloadedSize onward; a connection
                        // that ends early sends control back here to retry from the new offset,
                        // until totalSize bytes are written or the task is cancelled.
                        while (downloadedSize < totalSize) {
                            if (isCancelled()) {
                                Log.d("DownloadHanlder", "Cancelled");
                                break;
                            }

                            Log.d("DownloadHanlder", "downloadedSize = " + downloadedSize);
                            Log.d("DownloadHanlder", "totalSize = " + totalSize);

                            // A new client for each attempt; the finally shuts down its connection
                            // manager, so each retry starts on a fresh connection.
                            client = createHttpClient();
                            try {
                                // Resume from the bytes already downloaded
                                HttpGet request = new HttpGet(url);
                                // For example, after 4096 bytes the header is "bytes=4096-", which
                                // asks for the rest of the archive.
                                request.addHeader("Range", "bytes="
                                        + downloadedSize + "-");
                                HttpResponse response = client.execute(request);
                                // An error answer's body is no part of the archive
                                int status = response.getStatusLine().getStatusCode();
                                // Only 200 and 206 are accepted; the IOException reaches the outer
                                // catch, so the whole download ends instead of retrying.
                                if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_PARTIAL) {
                                    throw new IOException("HTTP status " + status);
                                }
                                HttpEntity entity = response.getEntity();

                                if (entity == null) {
                                    continue;
                                }
                                in = entity.getContent();

                                byte[] buffer = new byte[1024];

                                int readLength = 0;
                                // Cancellation is also checked between buffers, so a cancel stops
                                // writing within one 1024-byte read.
                                while (!isCancelled() && (readLength = in.read(buffer)) > 0) {
                                    out.write(buffer, 0, readLength);
                                    downloadedSize += readLength;
                                    // Multiplying as a long before dividing keeps large archives
                                    // from overflowing int; for example, 2500 of 10000 bytes
                                    // publishes 25.
                                    publishProgress((int) ((downloadedSize * 100L) / totalSize));
                                }

                                in.close();
                            } finally {
                                client.getConnectionManager().shutdown();
                            }
                        }

                        out.flush();
                    } finally {
                        out.close();
                    }
                } else {
                    // Nothing to fetch, so a single progress value of 99 is published before
                    // completion is reported.
                    publishProgress(99);
                }


                // Also reached after a cancel breaks out of the loop, so the cancel check keeps a
                // partial archive from being reported as complete.
                if (completeListener != null && !isCancelled()) {
                    completeListener.onDownloadComplete(directory, zipFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Streams the connection's body into the clip folder, using the raw text as the file name.
     * When the clip is already on disk it is kept and the connection is never read. IO errors are
     * printed and the method returns normally.
     */
    private void saveTtsStream(String text, String folder, HttpURLConnection con) {
        try {
            File cacheDir = FileUtil.getCacheDir(folder);

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            // buildFilePath resolves the same folder as getCacheDir above, so the clip lands in
            // the directory just ensured.
            File ttsFile = new File(FileUtil.buildFilePath(folder, text));
            if (!ttsFile.exists()) {
                // getInputStream is where the request is actually sent; an error response throws
                // IOException into the catch below.
                InputStream in = con.getInputStream();
                DataInputStream dataIn = new DataInputStream(in);
                OutputStream out = new FileOutputStream(ttsFile);
                boolean saved = false;

                try {
                    byte[] buffer = new byte[1024];
                    int readLength;
                    while ((readLength = dataIn.read(buffer)) > 0) {
                        out.write(buffer, 0, readLength);
                    }
                    // Set only after the whole body is copied, so any exception during the copy
                    // leaves it false for the finally block.
                    saved = true;
                } finally {
                    out.close();
                    dataIn.close();
                    // A clip cut short would pass for a whole one from then on
                    if (!saved) {
                        ttsFile.delete();
                    }
                }
            }
        } catch (IOException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Fetches a named file whole from the locale's mirror into the zip folder, overwriting any
     * earlier copy, with no Range or length check. With isCompleteListenerEnabled true, a run that
     * is not cancelled reports the zip folder and file name to the complete listener; downloadPack
     * passes false for its internal profile refresh.
     */
    private void downloadZip(String filename, boolean isCompleteListenerEnabled) {
        try {
            // If locale is Simplified Chinese
            String url = LocaleUtil.isSimplifiedChineseLocale() ?
                    (serverAddress("http://cn-mirror.example/") + filename) :
                    (serverAddress("http://files.example/mobile/ljp/zip/") + filename);

            URL u = new URL(url);

            HttpURLConnection con = (HttpURLConnection) u.openConnection();

            File downloadDir = FileUtil.getDirFile("/LearningJapanese/zip/", null);

            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }

            File downloadedFile = new File(FileUtil.getExternalPath("/LearningJapanese/zip/", filename));

            InputStream in = con.getInputStream();
            DataInputStream dataIn = new DataInputStream(in);

            OutputStream out = new FileOutputStream(downloadedFile);

            try {
                byte[] buffer = new byte[1024];
                int readLength;
                while ((readLength = dataIn.read(buffer)) > 0) {
                    out.write(buffer, 0, readLength);
                }
            } finally {
                out.close();
                dataIn.close();
            }

            // ProfileUpdater, when it is the listener, reads download_profile_remote from the
            // folder reported here, so this path must match the folder the file was written to.
            if (isCompleteListenerEnabled && completeListener != null && !isCancelled()) {
                completeListener.onDownloadComplete("/LearningJapanese/zip/", filename);
            }
        } catch (IOException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests Japanese speech for the text from the translate speech endpoint and caches it
     * through saveTtsStream; the text is URL-encoded as UTF-8 so kana survive in the query string.
     */
    private void downloadGoogleTts(String text, String folder) {
        try {
            URL url = new URL(serverAddress("http://translate.google.com/translate_tts?ie=UTF-8&tl=ja&q=") + URLEncoder.encode(text, "UTF-8"));
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.addRequestProperty("User-Agent", "Mozilla/5.0");
            saveTtsStream(text, folder, con);
        } catch (IOException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Fetches a recorded clip from the voice path at folder/encoded text and caches it under the
     * same folder and text.
     */
    private void downloadSageVoice(String text, String folder) {
        try {
            URL url = new URL(serverAddress("http://files.example/mobile/ljp/voice/") + folder + "/" + URLEncoder.encode(text, "UTF-8"));
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            saveTtsStream(text, folder, con);
        } catch (IOException e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Dispatches on params[0]; params[2] is the file name or spoken text and params[3] the clip
     * folder, so callers pass at least four entries. "zip" and "data zip" download packs and
     * report different target folders, "profile" downloads the profile and reports it, "sage" with
     * a folder fetches a recorded clip, and "google" or any remaining call with an empty folder
     * falls to synthesized speech. Any other combination does nothing, and the result is always
     * null.
     */
    protected String fetchInBackground(String... params) {
        final String type = params[0];
        final String filename = params[2];
        final String folder = params[3];
        if ("zip".equals(type)) {
            downloadPack("/LearningJapanese/pronunciation/", filename);
        } else if ("data zip".equals(type)) {
            downloadPack("/LearningJapanese/data/", filename);
        } else if ("profile".equals(type)) {
            downloadZip(filename, true);
        } else if ("sage".equals(type) && !FileUtil.isEmptyString(folder)) {
            downloadSageVoice(filename, folder);
        } else if ("google".equals(type) || FileUtil.isEmptyString(folder)) {
            downloadGoogleTts(filename, folder);
        }

        return null;
    }

    public void setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
    }

    public void setCompleteListener(CompleteListener listener) {
        this.completeListener = listener;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    public void setStartListener(StartListener listener) {
        this.startListener = listener;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Runs on the UI thread through onPostExecute, which AsyncTask skips for a cancelled run, and
     * forwards the result (null for every job above) to the result listener.
     */
    protected void deliverResult(String result) {
        super.onPostExecute(result);

        if (this.resultListener != null) {
            this.resultListener.onResult(result);
        }
    }

    /**
     * Forwards each batch of values passed to publishProgress, the percentages computed in
     * downloadPack, to the progress listener on the UI thread.
     */
    protected void deliverProgress(Integer... progress) {
        super.onProgressUpdate(progress);

        if (this.progressListener != null) {
            this.progressListener.onProgress(progress);
        }
    }

    @Override
    protected String doInBackground(String... params) {
        return fetchInBackground(params);
    }

    /**
     * AsyncTask calls this on the UI thread for a cancelled run, in place of onPostExecute. The
     * archive is deleted only when its length differs from totalSize, and then the cancel listener
     * is told.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();

        if (filePath != null) {
            File currentDownloadedFile = new File(filePath);
            // Keep the file only if it was downloaded completely
            if (currentDownloadedFile.exists() && !currentDownloadedFile.isDirectory()) {
                // For example, a file of 3000 bytes out of an expected 10000 is deleted, and a
                // later run fetches the archive again.
                if (currentDownloadedFile.length() != totalSize) {
                    currentDownloadedFile.delete();
                }
            }
        }

        if (this.cancelListener != null) {
            this.cancelListener.onDownloadCancelled();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }

    /**
     * Runs on the UI thread before the worker starts, so the start listener acts before any
     * download work begins.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (startListener != null) {
            startListener.onStart();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        deliverProgress(values);
    }
}
