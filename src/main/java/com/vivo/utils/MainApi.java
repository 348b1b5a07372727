package com.vivo.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Starts the utility modules and analytics, and tells RewardUtils through Parms.launchPause
 * whether the game is in the background.
 */
public class MainApi {
	public static void onCreate(Context context) {
		MainUtils.init(context);
		ViewUtils.onCreate(context);
		RewardUtils.onCreate(context);
		ShowShop.onCreate(context);
		PayUtils.onCreate(context);
		// Analytics starts only after every module is created.
		MobclickAgent.startWithConfigure(
				new MobclickAgent.UMAnalyticsConfig(context, Parms.UMENG_KEY, Parms.UMENG_CHANNEL));
	}

	public static void onResume() {
		// Cleared before PayUtils resumes, so RewardUtils sees the game as foreground again.
		Parms.launchPause = false;
		PayUtils.onResume();
	}

	public static void onPause() {
		Parms.launchPause = true;
		PayUtils.onPause();
	}

	public static void onDestroy() {
		PayUtils.onDestroy();
	}
}
