package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the vivo ad SDK's native ad loader. A load answers on the main thread with one
 * plain app ad titled with the position id, whose images are a placeholder in the app's assets.
 */
public class VivoNativeAd {
    private static final String PLACEHOLDER_URL = "file:///android_asset/native_ad.png";
    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<NativeResponse> ads = new ArrayList<NativeResponse>();
                ads.add(new NativeResponse(params.posId, 2, 0, new int[]{1280, 720},
                        Collections.singletonList(PLACEHOLDER_URL), PLACEHOLDER_URL, null, null, null, listener));
                listener.onADLoaded(ads);
            }
        });
    }
}
