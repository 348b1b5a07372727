package com.vivo.SDK;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.utils.MainUtils;
import com.vivo.utils.Parms;

/**
 * Holds one banner in a container on the activity's decor view, at the bottom or the top and
 * left, centre or right as Parms says. All state is static. onCreate needs an Activity context.
 */
public class BannerAD
{
    private static final String TAG="BannerAD";
    public static Context mContext;
    private static VivoBannerAd mVivoBannerAd;
    private static FrameLayout mBannerContainer;

    private static final int SHOW_AD = 0;
    private static final int HIDE_AD = 1;
    private static final int[] HORIZONTAL_GRAVITY = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};

    /**
     * A no-argument Handler binds to the looper of the thread that first loads this class, so
     * BannerAD must be touched first on the main thread.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_AD:
                    // mBannerContainer is set only by init, so onCreate must have run before any
                    // show or hide fires.
                    mBannerContainer.setVisibility(View.VISIBLE);
                    break;
                case HIDE_AD:
                    mBannerContainer.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    public static void onCreate(Context mContext)
    {
        BannerAD.mContext=mContext;
        init();
    }

    private static void init()
    {
        MainUtils.show_log(TAG,"init");
        // Throws ClassCastException unless onCreate was given an Activity.
        Activity activity=(Activity)mContext;
        mVivoBannerAd=new VivoBannerAd(activity,new BannerAdParams.Builder(Parms.BANNER_POS_ID).build());
        mBannerContainer=new FrameLayout(mContext);
        mBannerContainer.addView(mVivoBannerAd.getAdView());
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        // BANNER_HORIZONTAL_POSITION must be 0, 1 or 2 (left, centre, right); any other index
        // throws. With BANNER_IN_TOP false and 1, gravity is BOTTOM|CENTER_HORIZONTAL.
        layoutParams.gravity=(Parms.BANNER_IN_TOP? Gravity.TOP:Gravity.BOTTOM)
                |HORIZONTAL_GRAVITY[Parms.BANNER_HORIZONTAL_POSITION];
        ((ViewGroup)activity.getWindow().getDecorView()).addView(mBannerContainer,layoutParams);
    }

    public static void onDestroy()
    {
        // The container stays on the decor view after this.
        if(mVivoBannerAd!=null)
            mVivoBannerAd.destroy();
    }

    /**
     * Show and hide cancel each other's pending calls, so the latest call wins.
     */
    public static void post_show_ad_visible(long delay)
    {
        post_visibility(SHOW_AD,delay);
    }

    public static void post_show_ad_invisible(long delay)
    {
        post_visibility(HIDE_AD,delay);
    }

    private static void post_visibility(int what,long delay)
    {
        mHandler.removeMessages(SHOW_AD);
        mHandler.removeMessages(HIDE_AD);
        // delay is in milliseconds; 0 still goes through the queue.
        mHandler.sendEmptyMessageDelayed(what,delay);
    }
}
