package com.vivo.ad.video;

/**
 * Stand-in for the vivo ad SDK's bridge that hands the activity's lifecycle to a playing video.
 */
public interface ActivityBridge {
    void onResume();

    void onPause();
}
