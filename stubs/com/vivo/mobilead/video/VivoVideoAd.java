package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;

/**
 * Stand-in for the vivo ad SDK's reward video loader. A load answers on the main thread with one
 * video titled with the position id, or with onFrequency when it follows the last load within
 * FREQUENCY_MILLIS.
 */
public class VivoVideoAd {
    private static final long FREQUENCY_MILLIS = 5000;
    private static long lastRequestTime;
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        long now = System.currentTimeMillis();
        final boolean frequent = now - lastRequestTime < FREQUENCY_MILLIS;
        lastRequestTime = now;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (frequent)
                    listener.onFrequency();
                else
                    listener.onAdLoad(new VideoAdResponse(params.posId, listener));
            }
        });
    }

    /**
     * The stand-in's video needs nothing from the activity's lifecycle.
     */
    public ActivityBridge getActivityBridge() {
        return new ActivityBridge() {
            @Override
            public void onResume() {
            }

            @Override
            public void onPause() {
            }
        };
    }
}
