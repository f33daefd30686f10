/*
 * Static helpers that resolve paths under the external storage root, read text files, delete trees
 * and start the profile download. Paths are built by plain string concatenation, so subDirectory
 * arguments carry their own leading and trailing slashes. getProfileFile and buildFilePath create
 * missing directories as a side effect.
 */
package com.zenvonor.ljp.app;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtil {
    /**
     * Returns the hidden local profile in the zip folder and creates the folder and an empty file
     * when they are missing; an empty file is read as an empty JSON object.
     */
    public static File getProfileFile() {
        File profile;
        File profilePath = new File(getExternalPath("/LearningJapanese/zip/", null));

        if (!profilePath.exists() || !profilePath.isDirectory()) {
            profilePath.mkdirs();
        }

        profile = new File(profilePath, ".download_profile");

        try {
            if (!profile.exists() || profile.isDirectory()) {
                profile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return profile;
    }

    /**
     * A null or empty folder name selects the shared cache folder; any other name selects a
     * subfolder of the pronunciation folder. Nothing is created here.
     */
    public static File getCacheDir(String folderName) {
        String voicePath;
        if(isEmptyString(folderName)) {
            voicePath = getExternalPath("/LearningJapanese/cache/", null);
        } else {
            voicePath = getExternalPath("/LearningJapanese/pronunciation/" + folderName + "/", null);
        }
        return new File(voicePath);
    }
    
    public static String readFile(File file) throws IOException {
        FileInputStream inputStream = new FileInputStream(file);
        try {
            return readStream(inputStream);
        } finally {
            inputStream.close();
        }
    }

    /**
     * Decodes with the platform default charset and ends every line with a newline, the last one
     * included, so the result is empty only for an empty stream.
     */
    public static String readStream(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder output = new StringBuilder();

        String line;
        while ((line = reader.readLine()) != null) {
            output.append(line).append("\n");
        }
        return output.toString();
    }
    
    /**
     * A null file gives the directory path itself, ending in subDirectory's trailing slash.
     */
    public static String getExternalPath(String subDirectory, String file) {
        File sdcardRoot = Environment.getExternalStorageDirectory();
        if(file != null) {
            return sdcardRoot.getAbsolutePath() + subDirectory + file;
        }
        return sdcardRoot.getAbsolutePath() + subDirectory;
    }
    
    /**
     * Starts an asynchronous fetch of the remote profile; ProfileUpdater compares it with the
     * local one when it arrives. Only slots 0 and 2 are filled; the null folder slot does not
     * matter because the profile branch matches first.
     */
    public static void startProfileDownload(Context context) {
        DownloadTask downloadTask = new DownloadTask();

        downloadTask.setCompleteListener(new ProfileUpdater(context));

        String[] params = new String[4];
        params[0] = "profile";
        params[2] = "download_profile_remote";
        downloadTask.execute(params);
    }

    public static File getDirFile(String path, String filename) {
        return new File(FileUtil.getExternalPath(path, filename));
    }
    
    public static Boolean isEmptyString(String str) {
        return str == null || str.isEmpty();
    }
    
    /**
     * Missing paths and directories count as success; only an existing plain file is deleted.
     */
    public static boolean deleteFileIfPlain(File file) {
        if(file.exists() && file.isFile()) {
            return file.delete();
        } else {
            return true;
        }
    }

    /**
     * Creates the folder if needed and appends filename unchanged, so the spoken text becomes the
     * clip's file name as it is.
     */
    public static String buildFilePath(String folderName, String filename) {
        File ttsFileDirectory = FileUtil.getCacheDir(folderName);
        if(!ttsFileDirectory.exists()) {
            ttsFileDirectory.mkdirs();
        }
        String path = ttsFileDirectory.getPath();
        return path + "/" + filename;
    }

    /**
     * Deletes children depth-first before the directory itself and ignores their results; success
     * is judged only by whether file still exists at the end. A directory whose listing is null
     * returns true without being deleted.
     */
    public static boolean deleteRecursively(File file) {
        if(file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();

            if (files == null) {
                return true;
            }

            for (File f : files) {
                if (f.isDirectory()) {
                    deleteRecursively(f);
                } else {
                    deleteFileIfPlain(f);
                }
            }
            file.delete();
        }

        return deleteFileIfPlain(file) && !file.exists();
    }
}
