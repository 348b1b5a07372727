package com.vivo.ad.nativead;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the vivo ad SDK's native ad: its content, and the click that reaches the listener.
 */
public class NativeResponse {
    private final String title;
    private final int adType;
    private final int appStatus;
    private final int[] imgDimensions;
    private final List<String> imgUrl;
    private final String iconUrl;
    private final String adMarkUrl;
    private final String adMarkText;
    private final String adTag;
    private final NativeAdListener listener;

    public NativeResponse(String title, int adType, int appStatus, int[] imgDimensions, List<String> imgUrl,
                          String iconUrl, String adMarkUrl, String adMarkText, String adTag,
                          NativeAdListener listener) {
        this.title = title;
        this.adType = adType;
        this.appStatus = appStatus;
        this.imgDimensions = imgDimensions;
        this.imgUrl = imgUrl;
        this.iconUrl = iconUrl;
        this.adMarkUrl = adMarkUrl;
        this.adMarkText = adMarkText;
        this.adTag = adTag;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public int getAdType() {
        return adType;
    }

    public int getAPPStatus() {
        return appStatus;
    }

    public int[] getImgDimensions() {
        return imgDimensions;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAdMarkUrl() {
        return adMarkUrl;
    }

    public String getAdMarkText() {
        return adMarkText;
    }

    public String getAdTag() {
        return adTag;
    }

    /**
     * A click on the ad's view, or on its button, reports this ad to the listener.
     */
    public void registerView(View adView, View clickView) {
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(NativeResponse.this);
            }
        };
        adView.setOnClickListener(click);
        if (clickView != null)
            clickView.setOnClickListener(click);
    }
}
