package com.vivo.ad.video;

/**
 * Stand-in for the vivo ad SDK's reward video listener.
 */
public interface VideoAdListener {
    void onAdLoad(VideoAdResponse videoAdResponse);

    void onAdFailed(String s);

    void onVideoStart();

    void onFrequency();

    void onRequestLimit();

    void onVideoCompletion();

    void onNetError(String s);

    void onVideoClose(int i);

    void onVideoError(String s);

    void onVideoCloseAfterComplete();
}
