package com.vivo.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: it hands its lifecycle to VivoAdApi, which starts every module.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super comes first, so the window exists before VivoAdApi adds views to it.
		super.onCreate(savedInstanceState);
		VivoAdApi.onCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		VivoAdApi.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		VivoAdApi.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The activity's own teardown runs before the modules are destroyed.
		VivoAdApi.onDestroy();
	}
}
