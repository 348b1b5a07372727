package com.vivo.SDK;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.vivo.ad.interstitial.InterstitialAdListener;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.utils.AdManager;
import com.vivo.utils.MainUtils;
import com.vivo.utils.Parms;

/**
 * Loads one interstitial after a delay and shows it once ready. All state is static, and a single
 * instance serves as the SDK listener. onCreate needs an Activity context.
 */
public class InterstitialAD implements InterstitialAdListener
{
    private static final String TAG="InterstitialAD";
    public static Context mContext;
    private static VivoInterstitialAd mVivoInterstitialAd;
    private static InterstitialAD mListener;
    private static int location=-1;

    private static final int LOAD_AD = 1;

    /**
     * Bound to the looper of the thread that loads the class, so load_ad runs there.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOAD_AD:
                    load_ad();
                    break;
                default:
                    break;
            }
        }
    };

    public static void onCreate(Context mContext)
    {
        InterstitialAD.mContext=mContext;
        // load_ad hands mListener to the SDK, so onCreate must run before the first load fires.
        mListener=new InterstitialAD();
    }

    public static void onDestroy()
    {
        if(mVivoInterstitialAd!=null)
            mVivoInterstitialAd.destroy();
    }

    /**
     * Any pending load is cancelled first, so the latest call wins. location is what a click
     * reports.
     */
    public static void show_ad_delay(int location,long delay)
    {
        MainUtils.show_log(TAG,"show_ad_delay");
        // Stored at call time, so a later call overwrites the location that an earlier ad's click
        // reports.
        InterstitialAD.location=location;
        mHandler.removeMessages(LOAD_AD);
        mHandler.sendEmptyMessageDelayed(LOAD_AD,delay);
    }

    private static void load_ad()
    {
        MainUtils.show_log(TAG,"load_ad");
        // Each load creates a new ad, and onDestroy reaches only the latest one.
        mVivoInterstitialAd=new VivoInterstitialAd((Activity)mContext,
                new InterstitialAdParams.Builder(Parms.INTERSTITIAL_POS_ID).build(),mListener);
        mVivoInterstitialAd.loadAd();
    }

    @Override
    public void onAdReady()
    {
        MainUtils.show_log(TAG,"onAdReady");
        // Shows as soon as the ad is ready.
        mVivoInterstitialAd.showAd();
    }

    @Override
    public void onAdShow()
    {
        MainUtils.show_log(TAG,"onAdShow");
    }

    @Override
    public void onAdClick()
    {
        MainUtils.show_log(TAG,"onAdClick");
        // For example, show_ad_delay(7, 500) then a click reports 7.
        AdManager.onInterAdClick(location);
    }
}
