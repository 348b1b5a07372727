package com.vivo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends GameTestBase {
    @Test
    public void shopShowsOneOverlayUntilClosed() {
        ShowShop.showShop();
        ViewGroup first = ShowShop.nativeView;
        assertTrue(first.isAttachedToWindow());
        assertNotNull(find(first, "my_shop_root_bg").getBackground());
        for (String image : new String[]{"shop_item_1", "item_1_buy", "shop_item_2", "item_2_buy", "shop_item_3",
                "item_3_buy", "my_shp_close_btn"})
            assertNotNull(image, ((ImageView) find(first, image)).getDrawable());
        ShowShop.showShop();
        // A second showShop removes the first overlay before adding its own.
        assertFalse(first.isAttachedToWindow());
        assertTrue(ShowShop.nativeView.isAttachedToWindow());
        find(ShowShop.nativeView, "my_shp_close_btn").performClick();
        // Closing clears nativeView and takes the root layout off the decor view.
        assertNull(ShowShop.nativeView);
        assertNull(find(activity.getWindow().getDecorView(), "my_shop_root_layout"));
    }

    @Test
    public void dialogsAndToastShowTheirContent() {
        ViewUtils.show_dialog("title", "message", new String[]{"OK", "Later"});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // Pointing ViewUtils at another activity must not change which activity the dialog below
        // uses.
        ViewUtils.onCreate(Robolectric.buildActivity(Activity.class).setup().get());
        ViewUtils.show_diy_dialog(activity, "shop_bg.png", "shop_close.png");
        Dialog diy = ShadowDialog.getLatestDialog();
        assertSame(activity, ((ContextWrapper) diy.getContext()).getBaseContext());
        // The content's first child holds the background image, then the close image.
        ViewGroup images = (ViewGroup) ((ViewGroup) diy.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(((ImageView) images.getChildAt(0)).getDrawable());
        assertNotNull(((ImageView) images.getChildAt(1)).getDrawable());
        images.getChildAt(1).performClick();
        assertFalse(diy.isShowing());
        ViewUtils.post_show_toast("hello");
        // The toast is posted, so the looper must run once before it shows.
        idle(0);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dipConversionsRound() {
        assertEquals(5, ViewUtils.dip2px(activity, 3));
        assertEquals(3, ViewUtils.px2dip(activity, 5));
        assertEquals(3, ViewUtils.px2dip(activity, 4));
    }

    @Test
    public void tagChoosesTheLayoutParamsAndSizesPassThrough() {
        // With a null last argument the params are FrameLayout's, and the gravity argument, 888
        // here, is not applied.
        FrameLayout.LayoutParams framed = (FrameLayout.LayoutParams) ViewUtils.getImageView(activity, (Drawable) null,
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, 888, new int[4], null)
                .getLayoutParams();
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, framed.width);
        assertEquals(FrameLayout.LayoutParams.WRAP_CONTENT, framed.height);
        assertEquals(FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, framed.gravity);
        // With 1 as the last argument the params are LinearLayout's and carry the gravity.
        View lined = ViewUtils.getImageView(activity, (Drawable) null, 10, 10, Gravity.TOP, new int[4], 1);
        assertEquals(Gravity.TOP, ((LinearLayout.LayoutParams) lined.getLayoutParams()).gravity);
    }
}
