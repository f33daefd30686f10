/*
 * Extracts each entry of a zip archive into a target directory and creates folders as needed.
 * Entries whose canonical path falls outside the target are skipped. A file that already exists is
 * left untouched, so running again on a partly extracted folder finishes it without rewriting
 * anything. Failures are logged and end the extraction early.
 */
package com.zenvonor.ljp.app;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {
	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved first; the
	 * separator suffix keeps a sibling such as target-other from passing as inside target.
	 */
	private static boolean isInsideDirectory(File base, File file) throws IOException {
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return filePath.equals(basePath) || filePath.startsWith(prefix);
	}

	public static void unzip(File zipFile, String targetDirectory) {
		try {
			File dirFile = new File(targetDirectory);

			if (!dirFile.isDirectory()) {
				dirFile.mkdirs();
			}

			File baseDir = new File(targetDirectory);

			ZipInputStream zipInput = new ZipInputStream(new FileInputStream(zipFile));
			try {
				ZipEntry entry;

				while ((entry = zipInput.getNextEntry()) != null) {
					// The entry name is joined as it is, so a name like ../a resolves outside the
					// target and is then rejected by the check.
					String file = targetDirectory + "/" + entry.getName();
					if (entry.isDirectory()) {
						dirFile = new File(file);
						if (!isInsideDirectory(baseDir, dirFile)) {
							continue;
						}
						if (!dirFile.isDirectory()) {
							dirFile.mkdirs();
						}
					} else {
						dirFile = new File(file);
						if (!isInsideDirectory(baseDir, dirFile)) {
							continue;
						}

						// Files that were already extracted are skipped
						if (dirFile.exists() && !dirFile.isDirectory()) {
							continue;
						}

						FileOutputStream out = new FileOutputStream(dirFile);
						try {
							byte[] buffer = new byte[1024];
							int read;
							while (true) {
								read = zipInput.read(buffer);

								if (read == -1) {
									break;
								}

								out.write(buffer, 0, read);
							}

							zipInput.closeEntry();
						} finally {
							out.close();
						}
					}
				}
			} finally {
				zipInput.close();
			}
		} catch (Exception e) {
			Log.e("CompressHandler", "Unzip exception", e);
		}
	}
}
