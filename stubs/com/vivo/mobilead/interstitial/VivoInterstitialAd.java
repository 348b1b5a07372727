package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.ad.interstitial.InterstitialAdListener;

/**
 * Stand-in for the vivo ad SDK's interstitial. A load is ready on the main thread; showing it
 * only reports the show, since the stand-in draws no ad.
 */
public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final InterstitialAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, InterstitialAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
            }
        });
    }

    public void showAd() {
        Log.i("VivoInterstitialAd", "showAd " + params.posId);
        listener.onAdShow();
    }

    /**
     * The stand-in holds nothing to release.
     */
    public void destroy() {
    }
}
