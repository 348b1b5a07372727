/*
 * Static helpers that read or write one value in a named SharedPreferences file opened in private
 * mode, plus the key names used with them. Each call takes the Context, the key, the value or
 * default, and the file name, and opens the file again. Getters return the default when the key is
 * absent. Setters use apply, which updates the in-memory copy at once and writes to disk in the
 * background.
 */
package com.vivo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
	public static final String lastDayTime_key="lastDayTime";
	public static final String HAS_FEED_BACK="HAS_FEED_BACK";
	//是否发过手机信息给服务器
	public static final String IS_SENDED_PHONE_MSG="IS_SENDED_PHONE_MSG";

	//用户所在国家\城市
	public static final String USER_COUNTRY_LOC="USER_COUNTRY_LOC";
	public static final String USER_CITY_LOC="USER_CITY_LOC";
	//累计充值的钱的数目
	public static final String HAS_PAY_MONEY="HAS_PAY_MONEY";
	//累计游戏时长
	public static final String HAS_PLAY_TIME="HAS_PLAY_TIME";

	public static final String product_key = "product_key"; //最近一次的支付相关的产品的key
	public static final String hasReview = "hasReview";

	public static final String requestId="requestId"; //请求标记
    public static final String XIAOMI_SDK_CONFIG_SP ="_m_rec" ;

	public static final String IMEI = "imei";
	public static final String WIFI_MAC = "wlan_mac";
	public static final String VERSION_CODE = "versionCode";

	/**
	 *  是否申请权限
	 */
	public static final String is_first_request_permission="is_first_request_permission";

	//上次下载的资源文件的大小
	public static final String save_response_size_key="save_response_size_key";

	public static final String  diy_img_has_down = "diy_img_has_down";
	public static final String  diy_ad_has_click = "diy_ad_has_click";


	/**
	 * File name that PayUtils passes as the literal my_pre, together with the key product_key, to
	 * save and reload the last product.
	 */
	public static final String utilsSpName = "my_pre";
	public static final String HAS_COPY_ASSETS_FILE = "HAS_COPY_ASSETS_FILE";
	public static final String HAS_DELETED_ID = "has_deleted_id";


	/**
	 * Reading a key that was stored under another type throws ClassCastException, as
	 * SharedPreferences does for every typed getter here.
	 */
	public static int getInt(Context context, String key, int defValue, String sp) {
		SharedPreferences preferences = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
		return preferences.getInt(key, defValue);
	}


	/**
	 * Each setter opens its own editor, so writes to several keys are not grouped into one commit.
	 */
	public static void setInt(Context context, String key, int value, String sp) {
		SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
		editor.putInt(key, value);
		editor.apply(); // Build.VERSION.SDK_INT >= 9
	}
	
	public static long getLong(Context context, String key, long defValue, String sp) {
		SharedPreferences preferences = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
		return preferences.getLong(key, defValue);
	}


	public static void setLong(Context context, String key, long value, String sp) {
		SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
		editor.putLong(key, value);
		editor.apply(); // Build.VERSION.SDK_INT >= 9
	}

	/**
	 * PayUtils reads product_key through this, with an empty-string default when nothing was
	 * saved.
	 */
	public static String getString(Context context, String key, String defValue, String sp) {
		SharedPreferences preferences = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
		return preferences.getString(key, defValue);
	}

	public static void setString(Context context, String key, String value, String sp) {
		SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.apply(); // Build.VERSION.SDK_INT >= 9
	}


	public static void setBoolean(Context context, String key, boolean value, String sp) {
		SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		editor.apply(); // Build.VERSION.SDK_INT >= 9
	}
	
	public static boolean getBoolean(Context context, String key, boolean defValue, String sp) {
		SharedPreferences preferences = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
		return preferences.getBoolean(key, defValue);
	}


	public static void setFloat(Context context, String key, float value, String sp){
		SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
		editor.putFloat(key, value);
		editor.apply(); // Build.VERSION.SDK_INT >= 9
	}

	public static float getFloat(Context context, String key, float defValue, String sp){
		SharedPreferences preferences = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
		return preferences.getFloat(key, defValue);
	}


}
