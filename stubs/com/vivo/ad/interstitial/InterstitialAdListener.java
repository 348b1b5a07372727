package com.vivo.ad.interstitial;

/**
 * Stand-in for the vivo ad SDK's interstitial listener.
 */
public interface InterstitialAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();
}
