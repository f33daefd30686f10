/*
 * Loads a file's text as a JSON object: an empty file gives an empty object, while a missing file,
 * a directory, a read error or malformed JSON gives null after printing the trace.
 */
package com.zenvonor.ljp.app;

import java.io.File;

import org.json.JSONObject;

public class JsonFileReader {
    public static JSONObject readJsonFile(File jsonFile) {
        JSONObject jsonFileContent;

        if (jsonFile.exists() && jsonFile.isFile()) {
            try {
                String content = FileUtil.readFile(jsonFile);
                if (content != null && !content.isEmpty()) {
                    jsonFileContent = new JSONObject(content);
                } else {
                    jsonFileContent = new JSONObject();
                }
                return jsonFileContent;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
