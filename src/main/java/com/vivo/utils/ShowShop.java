/*
 * Builds a full-screen shop overlay on top of the current activity's window. showShop inflates a
 * layout found by name and attaches it to the window's decor view. It then loads each image from
 * an asset file and hooks one shared click listener to the close button and to the three item and
 * buy-button pairs. Clicking an item or its buy button asks AdManager's pay channel for a product,
 * and close_ad removes the overlay. onCreate must run first with an Activity, since every method
 * reads or casts mContext, and nativeView holds the overlay currently on screen.
 */
package com.vivo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ShowShop {
	public static String TAG = "ShowShop_long";
	public static Context mContext;
	public static ViewGroup nativeView;
	public static View.OnClickListener mListener;

	public static void onCreate(Context context) {
		mContext = context;
	}

	static public void showShop() {
		// Removes the overlay from any earlier call before inflating a new one, so repeated calls
		// never stack copies on the window.
		if (nativeView != null) {
			ViewGroup decorView = (ViewGroup) ((Activity) mContext).getWindow()
					.getDecorView();
			decorView.removeView(nativeView);
			nativeView = null;
		}

		Activity activity = (Activity) mContext;
		// Passing the decor view as root attaches the inflated layout to it at once, but inflate
		// then returns the root, so the new layout has to be found again by id below.
		LayoutInflater.from(mContext).inflate(getLayoutResourceId("my_shop"),
				getDecorView());

		// findViewById searches the whole activity window, which now holds the freshly inflated
		// overlay.
		nativeView = activity
				.findViewById(getIdResourceId("my_shop_root_layout"));

		// 根布局
		final View parentLayout = nativeView
				.findViewById(getIdResourceId("my_shop_root_bg"));
		parentLayout.setBackground(ViewUtils.getImageDrawable(
				getAssetsFileInputStream("shop_bg.png")));

		// 物品1
		final ImageView shop_item_1 = nativeView
				.findViewById(getIdResourceId("shop_item_1"));
		shop_item_1.setImageDrawable(ViewUtils.getImageDrawable(
				getAssetsFileInputStream("shop_item_1.png")));

		// 物品1 购买按钮
		final ImageView buy_1 = nativeView
				.findViewById(getIdResourceId("item_1_buy"));
		buy_1.setImageDrawable(ViewUtils.getImageDrawable(
				getAssetsFileInputStream("shop_buy1.png")));

		// 物品2
		final ImageView shop_item_2 = nativeView
				.findViewById(getIdResourceId("shop_item_2"));
		shop_item_2.setImageDrawable(ViewUtils.getImageDrawable(
				getAssetsFileInputStream("shop_item_2.png")));

		// 物品2 购买按钮
		final ImageView buy_2 = nativeView
				.findViewById(getIdResourceId("item_2_buy"));
		buy_2.setImageDrawable(ViewUtils.getImageDrawable(
				getAssetsFileInputStream("shop_buy2.png")));

		// 物品3
		final ImageView shop_item_3 = nativeView
				.findViewById(getIdResourceId("shop_item_3"));
		shop_item_3.setImageDrawable(ViewUtils.getImageDrawable(
				getAssetsFileInputStream("shop_item_3.png")));

		// 物品3 购买按钮
		final ImageView buy_3 = nativeView
				.findViewById(getIdResourceId("item_3_buy"));
		buy_3.setImageDrawable(ViewUtils.getImageDrawable(
				getAssetsFileInputStream("shop_buy3.png")));

		// 关闭按钮
		final ImageView shop_close_btn = nativeView
				.findViewById(getIdResourceId("my_shp_close_btn"));
		shop_close_btn.setImageDrawable(ViewUtils.getImageDrawable(
				getAssetsFileInputStream("shop_close.png")));

		// One listener serves all seven views and tells them apart by identity against the final
		// references captured above.
		mListener = new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (view == shop_close_btn) {
					close_ad();
				} else if (view == buy_3 || view == shop_item_3) {
					MainUtils.show_log(TAG, "物品 3 被点击");

					// Item numbers map to product ids one lower: item 3 pays "product_2", item 2
					// pays "product_1" and item 1 pays "product_0". When no pay channel is set, a
					// click only logs.
					if (AdManager.channel_pay_api != null)
						AdManager.channel_pay_api.do_pay("product_2");
				} else if (view == buy_2 || view == shop_item_2) {
					MainUtils.show_log(TAG, "物品 2 被点击");

					if (AdManager.channel_pay_api != null)
						AdManager.channel_pay_api.do_pay("product_1");
				} else if (view == buy_1 || view == shop_item_1) {
					MainUtils.show_log(TAG, "物品 1 被点击");

					if (AdManager.channel_pay_api != null)
						AdManager.channel_pay_api.do_pay("product_0");
				}
			}
		};

		shop_close_btn.setOnClickListener(mListener);
		buy_3.setOnClickListener(mListener);
		shop_item_3.setOnClickListener(mListener);
		buy_2.setOnClickListener(mListener);
		shop_item_2.setOnClickListener(mListener);
		buy_1.setOnClickListener(mListener);
		shop_item_1.setOnClickListener(mListener);
	}

	static public ViewGroup getDecorView() {
		// The cast throws ClassCastException if onCreate was given a context that is not an
		// Activity.
		Activity activity = (Activity) mContext;
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
		return decorView;
	}

	static public void close_ad() {
		MainUtils.show_log(TAG, "close_ad");
		// Does nothing when no overlay is shown, so calling it twice in a row is harmless.
		if (nativeView != null) {
			ViewGroup decorView = (ViewGroup) ((Activity) mContext)
					.getWindow().getDecorView();
			decorView.removeView(nativeView);
			nativeView = null;
		}
	}

	public static int getLayoutResourceId(String name) {
		// getIdentifier resolves the name at run time and returns 0 when the package has no
		// resource of that name and type.
		return mContext.getResources().getIdentifier(name, "layout",
				mContext.getPackageName());
	}

	public static int getIdResourceId(String name) {
		return mContext.getResources().getIdentifier(name, "id",
				mContext.getPackageName());
	}

	private static InputStream getAssetsFileInputStream(String file_name) {
		try {
			return mContext.getAssets().open(file_name);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
