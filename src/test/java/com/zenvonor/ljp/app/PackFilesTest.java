/*
 * Fetches the kana pack zip from the TestHost server into a temporary file, unzips it under the
 * pronunciation folder on external storage, and checks that a non-empty "ka" file can then be
 * found through a kana folder path.
 */
package com.zenvonor.ljp.app;

import static org.junit.Assert.assertTrue;

import com.zenvonor.ljp.TestHost;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The packs' files on external storage. */
@RunWith(RobolectricTestRunner.class)
public class PackFilesTest {
    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
    }

    @Test
    public void aPackUnzipsIntoAFolderNamedWithoutATrailingSlash() throws Exception {
        File zip = File.createTempFile("kana", ".zip");
        Files.write(zip.toPath(), TestHost.server.getZip("kana.zip"));
        ZipExtractor.unzip(zip, FileUtil.getExternalPath("/LearningJapanese/pronunciation", null));
        // The lookup path ends in a slash, so this passes only if the folder written by unzip and
        // the folder this path names resolve to the same place.
        assertTrue(FileUtil.getDirFile("/LearningJapanese/pronunciation/kana/", "ka").length() > 0);
        zip.delete();
    }
}
