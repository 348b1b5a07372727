package com.vivo.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
	private static final String TAG = "FileUtils";

	/**
	 * Returns null instead of throwing, so callers must cope with a null stream.
	 */
	public static InputStream getAssetsFileInputStream(Context context, String file_name) {
		try {
			// The caller owns the stream and must close it. A missing asset ends up as null.
			return context.getAssets().open(file_name);
		} catch (IOException e) {
			MainUtils.showExceptionLog(TAG, e);
			return null;
		}
	}
}
