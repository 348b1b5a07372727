/*
 * Shared, mutable static settings for the app: SDK and app identifiers, ad placement IDs,
 * analytics event names, ad timing and layout options, fixed view IDs, and payment key fields.
 * Other code reads and assigns these fields directly; apart from a handful of constants, all of
 * them can change at runtime. MainUtils copies isDebug when it loads and reads adsCtr each time it
 * computes its random rate.
 */
package com.vivo.utils;

import java.util.ArrayList;

public class Parms
{
	public static String UMENG_KEY = "YOUR_UMENG_KEY";
	public static String UMENG_CHANNEL = "vivo";
	
	public static String SPLASH_SCREEN_ORIENTATION = "1";// 0为横屏，1为竖屏
	
		 
	/**
	 * MainUtils reads this only once, at its own class load, so later changes do not switch its
	 * logging.
	 */
	public static boolean isDebug = true;
	
	public static String APPSECRET ="YOUR_APP_SECRET";

	public static String APP_ID = "YOUR_APP_ID";
	public static String APP_TOKEN = "fake_app_token";
	public static String APP_KEY = "YOUR_APP_KEY";
	
	public static String CHANNEL_ID ="vivo";
	public static String CP_ID = "YOUR_CP_ID";
	public static String CP_NAME = " "; // 广告联盟名称 
	public static String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
	public static String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
	public static String REWARD_VIDEO_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";
	public static String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
	/**
	 * Holds the same value as INTERSTITIAL_POS_ID.
	 */
	public static String NATIVE_INTER_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
	/**
	 * Holds the same value as BANNER_POS_ID.
	 */
	public static String NATIVE_ONE_POS_ID = "YOUR_BANNER_POS_ID";
	/**
	 * Starts empty; a single list shared across the process.
	 */
	public static ArrayList<String> NATIVE_ONE_POS_ID_LIST = new ArrayList<>();
	
	public static String NEED_AD_FLAG = "1";// 是否需要打包广告标识
	public static int adsType = 2;// 用于游戏运行时调整广告展现种类
	public static boolean BANNER_IN_TOP = false; // 底部banner
	public static int BANNER_HORIZONTAL_POSITION = 1; // 0 左 ，1 中，2 右
	
	/**
	 * In milliseconds, so 30000 is 30 seconds.
	 */
	public static long BANNER_SHOW_INTERVAL = 30000; // banner广告间隔
	
	/**
	 * The only setter here; every other field is assigned directly.
	 */
	public static void mod_banner_internal_time(long tmp) {// banner 里面使用
		BANNER_SHOW_INTERVAL = tmp;
	}
	
	/**
	 * Event IDs meant for MainUtils.onUmengEvent; show, click and close are tracked per ad type.
	 */
	public static String AD_BANNER_SHOW = "ad_banner_show";
	public static String AD_INTER_SHOW = "ad_inter_show";
	public static String AD_VIDEO_SHOW = "ad_video_show";
	public static String AD_SPLASH_SHOW = "ad_splash_show";
	public static String AD_BANNER_CLICK = "ad_banner_click";
	public static String AD_INTER_CLICK = "ad_inter_click";
	public static String AD_VIDEO_CLICK = "ad_video_click";
	public static String AD_SPLASH_CLICK = "ad_splash_click";
	// 关闭不算点击
	public static String AD_BANNER_CLOSE = "ad_banner_close";
	public static String AD_INTER_CLOSE = "ad_inter_close";
	public static String AD_VIDEO_CLOSE = "ad_video_close";
	
	public static String AD_VIDEO_REWARD = "ad_video_reward";
	/**
	 * Display labels for the four ad types.
	 */
	public static final String inter_name = "插屏";
	public static final String video_name = "视频";
	public static final String banner_name = "banner";
	public static final String splash_name = "开屏";
	
	public static final String PRODUCT_REWARD_INDEX = "PRODUCT_REWARD_INDEX";
	
	
	public static final String PRODUCT_NAME = "product_name";
	public static final String PRODUCT_DESC = "product_desc";
	public static final String PRODUCT_MONEY = "product_money";
	public static final String PRODUCT_ORDER = "product_order";// 订单号
	/**
	 * Empty until an order number is assigned.
	 */
	public static String PRODUCT_NU = "";// 订单号
	
	public static int QGROUP_CLOSE_UNUSE_RATE = 20;// 0~100之间的整数，引导加群的概率
	public static boolean NEED_QQGROUP_FLOAT = false;
	
	/**
	 * Hand-picked view IDs from 17 to 27, each used once, so new IDs must not collide with them.
	 */
	public static final int FLOAT_WINDOWS_IMG_ID = 17;
	public static final int FLOAT_WINDOWS_IMG_CLOSE_ID = 19;
	public static final int JILIAD_CLOSEIMG_ID = 18;
	public static final int JILI_FRAMELAYOUT_1_ID = 20;
	public static final int REVIEW_VIEW_CLOSE_BUTTON_ID = 21;
	public static final int REVIEW_BUTTON_1_ID = 22;
	public static final int REVIEW_BUTTON_2_ID = 23;
	public static final int REVIEW_CLOSEIMG_ID = 24;
	public static final int DIY_AD_CLOSEIMG_ID = 25;
	public static final int DIY_AD_CONTENTIMG_ID = 26;
	public static final int DIY_AD_FULL_SCREEN_ID = 27;

	public static int user_age = 18;// 用户年龄
	
	/**
	 * The default -1 makes MainUtils.nativeMistakeRate return 0; only 2 to 5 give a nonzero rate.
	 */
	public static int adsCtr = -1;
	
	public static boolean launchPause = false;
	public static int RewardType = 1;
	

	public static String QQGROUP_KEY = " ";//用于加群验证
	
	public static String my_close_img_name = "tansparent_img.png";
	
	/**
	 * Key fields start empty and must be filled in before use.
	 */
	public static String GAME_PRIV_KEY = "";

	public static String GAME_PUBLIC_KEY = "";

	public static String GAME_APP_ID = "YOUR_GAME_APP_ID";

	public static String PAY_PRIV_KEY = "";

	public static String PAY_PUB_KEY = "";
	
	public static String MIDAS_APPKEY = "";
	
	public static boolean USE_SPECIAL_KEZI = false;// 默认false
	
	/**
	 * A string flag, compared as "0" or "1" rather than as a boolean.
	 */
	public static String need_show_more_game = "0"; // 默认0，表示不能，1表示可以
	
	public static boolean sdk_has_init = false;
	
	/**
	 * 4 * 60 * 1000 = 240000 ms, which is 4 minutes.
	 */
	public static long VIDEO_SHOW_INTERVAL = 4 * 60 * 1000;
	
	public static String COPY_ASSETS_DIR_NAME = "Android__obb";

}
