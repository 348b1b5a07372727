/*
 * Static helpers for a game app: debug-only logging, random draws that decide ad display,
 * analytics events, runtime permission requests, copying the app's private data tree to external
 * storage, and switching music volume. init must run first, because it stores the context that
 * switch_sound later uses and also starts the backup. Logging depends on is_debug, which is copied
 * from Parms.isDebug when the class loads. backupSaveData hands its source tree to copyDir2Dst,
 * which walks it recursively and passes each file to copyFile2where, and that method posts a
 * handler message at most once per 500 ms while copying.
 */
package com.vivo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.media.AudioManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class MainUtils {

	/**
	 * Message code that makes mHandler end the process.
	 */
	private static final int CLOSE_APP = 0;
	public static String DEBUG_FILE_NAME = "isDebugMode";

	public static String sdCardPath = Environment
			.getExternalStorageDirectory().getAbsolutePath();
	public static final String SAVE_DATA_PATH = "game_data";
	/**
	 * Copied once at class load, so changing Parms.isDebug later does not affect logging here.
	 */
	public static boolean is_debug = Parms.isDebug;
	private static final String TAG = "MainUtils";

	/**
	 * Set by init; before init, switch_sound hits a null here, and its catch block only logs the
	 * exception.
	 */
	private static Context mContext= null;
	public static void init(Context context) {
		mContext = context;
		// The backup runs on every init, synchronously on the caller's thread.
		backupSaveData(context);
	}
	public static void show_log(String fromStr, String msg) {
		if (is_debug) {
			// The tag gets a suffix, so "MainUtils" logs as "MainUtils_LONG", at error level.
			Log.e(fromStr+"_LONG", msg);
		}
	}

	// 产生随机数判断是否可开始展现广告
	public static boolean can_show_ad_by_rate(int show_rate) {
		// 产生一个0到99的随机数
		Random ran = new Random();
		int sum = ran.nextInt(100);
		show_log(TAG, "random num is : " + sum);
		show_log(TAG, "can show rate num is : " + show_rate);

		// sum is 0..99, so show_rate 30 is true for 30 of 100 values; 0 or less is never true and
		// 100 or more is always true.
		if (sum < show_rate)
			return true;

		return false;
	}

	// 获取0~n-1间的随机整数
	public static int get_random_int(int n) {
		Random ran = new Random();
		// n must be positive, otherwise nextInt throws IllegalArgumentException.
		return ran.nextInt(n);
	}

	public static void showExceptionLog(String fromStr, Exception e) {
		if (is_debug) {
			StackTraceElement[] stackArray = e.getStackTrace();
			for (int i = 0; i < stackArray.length; i++) {
				Log.e(fromStr+"_LONG", stackArray[i].toString() + "\n");
			}
		}
	}

	public static void onUmengEvent(Context context, String id) {
		MobclickAgent.onEvent(context, id);
	}

	/**
	 * Maps Parms.adsCtr 2, 3, 4 and 5 to 0.3, 0.5, 0.8 and 0.2; any other value, including the
	 * default -1, gives 0.
	 */
	public static double nativeMistakeRate() {

		if (Parms.adsCtr == 2) {
			return 0.3;
		}
		if (Parms.adsCtr == 3) {
			return 0.5;
		}
		if (Parms.adsCtr == 4) {
			return 0.8;
		}
		if (Parms.adsCtr == 5) {
			return 0.2;
		}
		return 0;

	}

	public static boolean mistakeAction() {
		// Math.random is in [0,1), so a rate of 0 never returns true, and adsCtr 4 returns true
		// about 80% of the time.
		if (Math.random() < nativeMistakeRate())
			return true;
		return false;
	}

	public static void  if_no_net_close_app(Context context) {
		isNetworkAvailable(context);
	}


	/**
	 * Built at class load with the no-arg Handler, which needs a Looper on the loading thread.
	 */
	private static Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == CLOSE_APP){
				System.exit(0);
			}

		}
	};

	public static boolean isNetworkAvailable(Context context) {
		return false;
	}
	public static boolean isGrantExternalRW(Activity activity) {
		// Before API 23, permissions are granted at install time.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}
		// Checks every permission the manifest requests, not just storage.
		String[] myPermissions = getMyPermissions(activity);
		if (myPermissions == null || myPermissions.length == 0) {
			return true;
		}
		ArrayList<String> mPermissionList = new ArrayList<String>();
		for (String per : myPermissions) {
			if (activity.checkSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
				mPermissionList.add(per);
			}
		}

		if (mPermissionList.size() != 0 && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
			// 请求权限方法
			String[] permissions = new String[mPermissionList.size()];
			for (int i = 0; i < mPermissionList.size(); i++) {
				permissions[i] = mPermissionList.get(i);
			}
			// The answer arrives later in the activity's onRequestPermissionsResult with request
			// code 1; false means it was asked, not refused.
			activity.requestPermissions(permissions, 1);
			return false;
		}
		return true;
	}
	private static String[] getMyPermissions(Activity activity) {
		try {
			PackageInfo packageInfo = activity.getPackageManager()
					.getPackageInfo(activity.getPackageName(),
							PackageManager.GET_PERMISSIONS);
			return packageInfo.requestedPermissions;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			// An empty array makes isGrantExternalRW report everything as granted.
			return new String[]{};
		}
	}
	public static String backupSaveData(Context context) {
		try {
			File fileDir = context.getFilesDir();
			// The parent of the files directory is the app's data root, so the whole private tree
			// gets copied.
			String parent = fileDir.getParent();
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				return "";
			}
			// The app's own folder on external storage, which other apps can't read from Android 11 on.
			String dstPath = context.getExternalFilesDir(null)
					+ File.separator + SAVE_DATA_PATH;
			try {
				copyDir2Dst(context, parent, dstPath);
			} catch (Exception e) {
				Log.e("xyz", e.toString());
				// Returns the exception text; an empty result means success, unmounted storage or
				// an outer failure.
				return e.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static void copyDir2Dst(Context context, String srcPath,
			String dstPath) {
		File dir = new File(srcPath);

		File[] files = dir.listFiles();

		for (File file : files) {
			// Entries named "lib" are skipped at every depth.
			if (file.getName().equals("lib")) {
				continue;
			}
			if (file.isFile()) {
				try {
					FileInputStream fis = new FileInputStream(file);
					// The stream opened above is closed by copyFile2where's try-with-resources.
					String dst = dstPath + File.separator + file.getName();
					copyFile2where(fis, dst);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Recurses into the matching subpath under dstPath.
				copyDir2Dst(context, file.getAbsolutePath(), dstPath
						+ File.separator + file.getName());
			}
		}
	}

	// 将输入流的内容拷贝到目标文件
	public static void copyFile2where(InputStream is, String dst) {
		File parentPath = new File(dst).getParentFile();
		if (!parentPath.exists()) {
			parentPath.mkdirs();
		}

		// Closes both streams on exit, including the stream the caller passed in.
		try (is; FileOutputStream fos = new FileOutputStream(dst)) {
			byte[] buffer = new byte[1024];
			int byteCount = 0;
			long last_show = System.currentTimeMillis();
			long curr = 0;
			while ((byteCount = is.read(buffer)) > 0) {
				// 循环从输入流读取 buffer字节
				curr = System.currentTimeMillis();
				// Message 1 is not CLOSE_APP, so mHandler does not exit on it.
				if (curr - last_show > 500) {
					last_show=curr;
					mHandler.sendEmptyMessage(1);
				}
				fos.write(buffer, 0, byteCount);// 将读取的输入流写入到输出流
				fos.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void switch_sound(boolean in_flag) {
		try {
			AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
			if (audioManager != null) {
				if (in_flag) {
					// 50 is an absolute volume index, not a fraction of the stream's maximum.
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 50, AudioManager.FLAG_VIBRATE);
					show_log(TAG, "RINGING 取消静音");
					return;
				}
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_VIBRATE);
				show_log(TAG, "RINGING 已被静音");
			}
		} catch(Exception e) {
			showExceptionLog(TAG, e);
		}
	}
	
}
