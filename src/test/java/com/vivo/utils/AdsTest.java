package com.vivo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.login.R;
import com.umeng.analytics.MobclickAgent;
import com.vivo.SDK.BannerAD;
import com.vivo.SDK.NativeAD_New;
import com.vivo.SDK.RewardVideoAD;
import com.vivo.ad.nativead.NativeResponse;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Umeng is not an Android class, so its package must be instrumented before the shadow can replace
 * onEvent.
 */
@Config(shadows = AdsTest.ShadowMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
public class AdsTest extends GameTestBase {
    /** Keeps the analytics events the game records. */
    @Implements(MobclickAgent.class)
    public static class ShadowMobclickAgent {
        /**
         * Static and shared by every test, so clearEvents empties it before each one.
         */
        static final List<String> events = new ArrayList<String>();

        @Implementation
        public static void onEvent(Context context, String id) {
            events.add(id);
        }
    }

    private static final String IMAGE = "file:///android_asset/native_ad.png";

    @Before
    public void clearEvents() {
        ShadowMobclickAgent.events.clear();
    }

    @Test
    public void rewardVideoRewardsItsLocationAndHidesTheBanner() throws Exception {
        View banner = staticField(BannerAD.class, "mBannerContainer");
        idle(3000); // the video loads 3 s after the start
        AdManager.post_show_video(5, 1000);
        idle(999);
        // At 999 ms of a 1000 ms delay, nothing has been sent yet.
        assertEquals("", logs("UnityPlayer"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        idle(1);
        assertEquals("UnitySendMessage(LongClass, giveReward, 5)\n", logs("UnityPlayer"));
        // Playing the video hid the banner, and reward and close landed in the same tick.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // The order matters: show, then reward, then close.
        assertEquals(Arrays.asList(Parms.AD_VIDEO_SHOW, Parms.AD_VIDEO_REWARD, Parms.AD_VIDEO_CLOSE),
                ShadowMobclickAgent.events);
    }

    @Test
    public void interstitialShowsTheNativeAdAndAClickClosesIt() throws Exception {
        AdManager.post_show_inter(7, 500);
        idle(500);
        FrameLayout container = nativeContainer();
        View ad = container.getChildAt(0);
        assertEquals(Parms.NATIVE_INTER_POS_ID, text(ad, "tv_app_title"));
        assertEquals("Install", text(ad, "btn_install"));
        assertEquals(View.VISIBLE, find(ad, "btn_install").getVisibility());
        View appRow = find(ad, "ll_app_info");
        assertTrue(appRow.getHeight() > 0);
        // The install row must sit inside the container, not be cut off below it.
        assertTrue(ad.getTop() + appRow.getBottom() <= container.getHeight());
        ad.performClick();
        // The click removes the ad and records only the click event.
        assertEquals(0, container.getChildCount());
        assertEquals(Collections.singletonList(Parms.AD_INTER_CLICK), ShadowMobclickAgent.events);
    }

    @Test
    public void bannerFollowsTheLatestCall() throws Exception {
        View banner = staticField(BannerAD.class, "mBannerContainer");
        AdManager.post_hide_banner_invisible(0, 1000);
        idle(999);
        // The hide is due at 1000 ms, so the banner is still visible at 999.
        assertEquals(View.VISIBLE, banner.getVisibility());
        idle(1);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        AdManager.post_show_banner(0, 1000);
        // This hide cancels the show just posted, so at 1000 ms the banner stays invisible.
        AdManager.post_hide_banner_invisible(0, 3000);
        idle(1000);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // This show cancels the hide still due at 3000 ms, so after 500 ms the banner is visible.
        AdManager.post_show_banner(0, 500);
        idle(3000);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    private static NativeResponse ad(int width, int adType, int appStatus, String adMarkText, String adTag) {
        // The image is width by 720. A 240-wide image clears the container, a 1280-wide one is
        // kept.
        return new NativeResponse("title", adType, appStatus, new int[]{width, 720},
                Collections.singletonList(IMAGE), IMAGE, null, adMarkText, adTag, null);
    }

    private static View load(NativeResponse response) throws Exception {
        // Each call uses a new listener, but the container is static, so every listener fills the
        // same one.
        new NativeAD_New().onADLoaded(Collections.singletonList(response));
        return nativeContainer().getChildAt(0);
    }

    @Test
    public void nativeAdKeepsOrClearsWhatShows() throws Exception {
        NativeAD_New listener = new NativeAD_New();
        load(ad(1280, 2, 0, null, null));
        // Null and empty lists leave the ad already showing in place.
        listener.onADLoaded(null);
        listener.onADLoaded(new ArrayList<NativeResponse>());
        assertEquals(1, nativeContainer().getChildCount());
        load(ad(240, 2, 0, null, null));
        assertEquals(0, nativeContainer().getChildCount());
    }

    @Test
    public void nativeAdTypeChoosesItsTexts() throws Exception {
        View website = load(ad(1280, VAdType.AD_WEBSITE, 0, null, null));
        assertEquals(View.GONE, find(website, "ll_app_info").getVisibility());
        assertEquals("title", text(website, "tv_title"));
        View app = load(ad(1280, VAdType.AD_APP_DOWNLOADER, 0, null, null));
        assertEquals(View.GONE, find(app, "tv_title").getVisibility());
        assertEquals(View.VISIBLE, find(app, "btn_install").getVisibility());
        View rpk = load(ad(1280, VAdType.AD_RPK, 0, null, null));
        assertEquals(View.GONE, find(rpk, "btn_install").getVisibility());
    }

    @Test
    public void nativeAdMarkFallsBackFromMarkToTagToLabel() throws Exception {
        assertEquals("mark", text(load(ad(1280, 2, 0, "mark", "tag")), "tv_ad_mark_text"));
        assertEquals("tag", text(load(ad(1280, 2, 0, null, "tag")), "tv_ad_mark_text"));
        // An empty mark and an empty tag both fall back to the fixed label.
        assertEquals("广告", text(load(ad(1280, 2, 0, "", "")), "tv_ad_mark_text"));
    }

    @Test
    public void installButtonBackgroundFollowsAppStatus() throws Exception {
        // Drawables from the library R on the test classpath, indexed by appStatus 0 to 2.
        int[] backgrounds = {R.drawable.com_facebook_button_background, R.drawable.com_facebook_button_icon,
                R.drawable.com_facebook_auth_dialog_header_background};
        for (int status = 0; status < 3; status++) {
            View button = find(load(ad(1280, 2, status, null, null)), "btn_install");
            assertSame(activity.getDrawable(backgrounds[status]).getConstantState(),
                    button.getBackground().getConstantState());
        }
    }

    @Test
    public void videoRewardFailsUnlessWatchedToTheEnd() {
        RewardVideoAD.reward_type = 4;
        // A close without completion reports rewardFailed with reward_type 4.
        new RewardVideoAD().onVideoClose(0);
        assertEquals("UnitySendMessage(LongClass, rewardFailed, 4)\n", logs("UnityPlayer"));
        RewardVideoAD completed = new RewardVideoAD();
        completed.onVideoCloseAfterComplete();
        completed.onVideoClose(0);
        // split drops the trailing newline, so length counts log lines. A close after completion
        // adds none.
        assertEquals(1, logs("UnityPlayer").split("\n").length);
        // A new start resets completion, so the next close fails again.
        completed.onVideoStart();
        completed.onVideoClose(0);
        assertEquals(2, logs("UnityPlayer").split("\n").length);
        new RewardVideoAD().onNetError("offline");
        assertEquals(3, logs("UnityPlayer").split("\n").length);
    }
}
