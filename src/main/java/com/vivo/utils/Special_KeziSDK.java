/*
 * Stores a context and offers lifecycle hooks whose bodies are empty, and get_control_num always
 * returns 0.
 */
package com.vivo.utils;

import android.content.Context;

public class Special_KeziSDK {
	public static Context mContext;
	private final static String TAG = "Special_KeziSDK";

	static public void onCreate(Context context) {
		mContext = context;
		init();
	}

	static public void init(){
	}

	static public void onResume() {
	}

	static public void onPause() {
	}

	static public void onDestroy() {
	}

	static public int get_control_num() {
		return 0;
	}
}
