package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the vivo ad SDK's banner: its view is a plain dark bar titled with the position id.
 */
public class VivoBannerAd {
    private final TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params) {
        adView = new TextView(activity);
        adView.setText(params.posId);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.DKGRAY);
        adView.setGravity(Gravity.CENTER);
        adView.setPadding(24, 24, 24, 24);
    }

    public View getAdView() {
        return adView;
    }

    /**
     * Takes the banner's view off the screen.
     */
    public void destroy() {
        if (adView.getParent() != null)
            ((ViewGroup) adView.getParent()).removeView(adView);
    }
}
