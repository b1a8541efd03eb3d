package com.raldalin.util;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
	private static final String tag = "FileUtils";

	/**
	 * Reads the whole stream as UTF-8 text and closes it.
	 */
	public static String readStream(InputStream is) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			// read returns -1 only at end of stream; a short read writes just count bytes.
			while ((count = is.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			return out.toString("UTF-8");
		} finally {
			// The stream is closed even when reading fails, so callers must not reuse it.
			is.close();
		}
	}

	/**
	 * Returns the asset's text, or null when it can't be read.
	 */
	public static String loadAsset(Context context, String path) {
		try {
			return readStream(context.getAssets().open(path));
		} catch (IOException e) {
			Log.e(tag, "cannot load asset " + path, e);
			// Callers get null, not an exception, for a missing asset; ActivitiesTest relies on
			// this.
			return null;
		}
	}
}
