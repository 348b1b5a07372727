package com.vivo.utils;

import android.content.Context;

import com.vivo.interfaces.ICommonMethod;

/**
 * The game's entry: requests go to the registered ad channel, and the ad classes report back here.
 * channel_pay_api may be null, in which case ShowShop skips a purchase.
 */
public class AdManager {
	public static Context mContext;
	public static ICommonMethod channel_ad_api;
	public static ICommonMethod channel_pay_api;

	/**
	 * payApi may be null; adApi may not, since every post_ method calls it directly.
	 */
	public static void onCreate(Context context, ICommonMethod adApi, ICommonMethod payApi) {
		mContext = context;
		channel_ad_api = adApi;
		channel_pay_api = payApi;
	}

	public static void post_show_video(int location, long delay) {
		// Throws NullPointerException if onCreate has not run.
		channel_ad_api.post_show_video(location, delay);
	}

	public static void post_show_inter(int location, long delay) {
		channel_ad_api.post_show_inter(location, delay);
	}

	public static void post_show_banner(int location, long delay) {
		channel_ad_api.post_show_banner(location, delay);
	}

	public static void post_hide_banner_invisible(int location, long delay) {
		channel_ad_api.post_hide_banner_invisible(location, delay);
	}

	public static void onVideoAdShow(int type) {
		// Only the event id is recorded; type is not sent.
		MainUtils.onUmengEvent(mContext, Parms.AD_VIDEO_SHOW);
	}

	public static void onVideoAdClose(int type) {
		MainUtils.onUmengEvent(mContext, Parms.AD_VIDEO_CLOSE);
	}

	public static void onInterAdClick(int type) {
		MainUtils.onUmengEvent(mContext, Parms.AD_INTER_CLICK);
	}

	public static void onVideoAdReward(int type) {
		MainUtils.onUmengEvent(mContext, Parms.AD_VIDEO_REWARD);
		// The event is recorded before the reward, which RewardUtils may hold back while the game
		// is paused.
		RewardUtils.giveReward(type);
	}

	public static void onVideoAdRewardFailed(int type) {
		// A failure records no analytics event.
		RewardUtils.rewardFailed(type);
	}
}
