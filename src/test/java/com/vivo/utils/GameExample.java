package com.vivo.utils;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Unity game's part against the started activity, printing the log and what shows:
 * mvn -q test -Dtest=GameExample
 */
public class GameExample extends GameTestBase {
    @Test
    public void play() throws Exception {
        // Sends Robolectric's log to the console so the run can be read.
        ShadowLog.stream = System.out;
        idle(4000); // the reward video loads 3 s after the start
        AdManager.post_show_video(1, 500);
        idle(1000);
        AdManager.post_show_inter(2, 500);
        idle(1000);
        View ad = nativeContainer().getChildAt(0);
        ImageView image = find(ad, "iv_image"), icon = find(ad, "iv_icon");
        // Up to 50 rounds: about 1 s of real sleep and 10 s of looper time.
        for (int step = 0; step < 50 && icon.getDrawable() == null; step++) {
            Thread.sleep(20); // Picasso decodes on its own threads, then batches its delivery
            idle(200);
        }
        System.out.println("native ad: " + text(ad, "tv_app_title") + " [" + text(ad, "btn_install")
                + "], image set: " + (image.getDrawable() != null) + ", icon set: " + (icon.getDrawable() != null));
        AdManager.post_show_banner(3, 500);
        // The hide cancels the pending show, so the banner ends invisible.
        AdManager.post_hide_banner_invisible(3, 1500);
        idle(2000);
        // The default test answers make this payment fail.
        PayUtils.do_pay("product_01");
        idle(1000);
        ShowShop.showShop();
        System.out.println("shop attached: " + ShowShop.nativeView.isAttachedToWindow() + ", first item's image set: "
                + (((ImageView) find(ShowShop.nativeView, "shop_item_1")).getDrawable() != null));
    }
}
