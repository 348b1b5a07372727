/*
 * Connects the app lifecycle to the ad classes. onCreate stores the context, starts MainApi, then
 * registers a new VivoAdApi with AdManager and creates each ad type. The lifecycle calls are
 * forwarded to MainApi and the ad classes, and the ICommonMethod callbacks send show requests to
 * the matching ad class.
 */
package com.vivo.utils;

import android.content.Context;

import com.vivo.SDK.BannerAD;
import com.vivo.SDK.InterstitialAD;
import com.vivo.SDK.NativeAD_New;
import com.vivo.SDK.RewardVideoAD;
import com.vivo.interfaces.ICommonMethod;

public class VivoAdApi implements ICommonMethod {
	public static Context mContext;
	private static final String TAG = "VivoAdApi";
	public static boolean si_sdk_init = false;
	static public void  onCreate(Context context){
		mContext = context;
		// MainApi is started before init, so it runs ahead of AdManager and the individual ad
		// classes.
		MainApi.onCreate(mContext); //广告模块初始化

		init();
	}

	static private  void init(){
		// A new instance is passed as the ICommonMethod implementation. Its do_pay and on_app_exit
		// have empty bodies.
		AdManager.onCreate(mContext,new VivoAdApi(),null); //在这里初始化
		NativeAD_New.onCreate(mContext);
		BannerAD.onCreate(mContext);
		InterstitialAD.onCreate(mContext);
		RewardVideoAD.onCreate(mContext);
	}
	static public void onResume(){
		MainApi.onResume();
		NativeAD_New.onResume();
		RewardVideoAD.onResume();
	}
	static public void onPause(){
		MainApi.onPause();
		NativeAD_New.onPause();
		RewardVideoAD.onPause();
	}
	static public void onDestroy(){
		MainApi.onDestroy();
		BannerAD.onDestroy();
		InterstitialAD.onDestroy();
		NativeAD_New.onDestroy();
		RewardVideoAD.onDestroy();
	}

	@Override
	public void do_pay(String pay_info) {
	}

	@Override
	public void on_app_exit() {
	}

	@Override
	public void post_show_video(final int location, final long delay) {
		RewardVideoAD.goto_video_activity(location, delay, mContext);
	}

	@Override
	public void post_show_inter(final int location, final long delay) {
		// An interstitial request goes to both InterstitialAD and NativeAD_New with the same
		// location and delay.
		InterstitialAD.show_ad_delay(location, delay);
		NativeAD_New.show_ad_delay(location, delay);
	}

	@Override
	public void post_show_banner(final int location, final long delay) {
		// The location is not passed on, only the delay.
		BannerAD.post_show_ad_visible(delay);
	}

	@Override
	public void post_hide_banner_invisible(final int location, final long delay) {
		BannerAD.post_show_ad_invisible(delay);
	}
}
