package com.vivo.ad.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the vivo ad SDK's loaded reward video. Playing it runs straight to the end on the
 * main thread's next turn and reports each step to the listener, as a video watched to its end
 * and closed does.
 */
public class VideoAdResponse {
    private final String title;
    private final VideoAdListener listener;

    public VideoAdResponse(String title, VideoAdListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public void playVideoAD(Activity activity) {
        Log.i("VideoAdResponse", "playVideoAD " + title);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoStart();
                listener.onVideoCompletion();
                listener.onVideoCloseAfterComplete();
                listener.onVideoClose(0);
            }
        });
    }
}
