package com.vivo.utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.SDK.NativeAD_New;
import com.vivo.unionsdk.open.VivoUnionHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Starts the game's activity as the launcher does, after resetting the static state that a new
 * start depends on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startGame() {
        // Static, so it is reset to make each test's new activity init the native banner again.
        NativeAD_New.bannerIsInit = false;
        // -1 for both answers: the payment and the query fail unless a test sets others.
        VivoUnionHelper.setAnswersForTest(-1, -1);
        // setup runs create, start and resume, as a launch would.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    static void idle(long millis) {
        // Advances the looper clock by millis and runs every message due by then.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Every message logged under the tag, one a line. */
    static String logs(String tag) {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            all.append(item.msg).append('\n');
        return all.toString();
    }

    @SuppressWarnings("unchecked")
    static <T> T staticField(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        // The fields read here are private.
        field.setAccessible(true);
        return (T) field.get(null);
    }

    static FrameLayout nativeContainer() throws Exception {
        return staticField(NativeAD_New.class, "mllContent");
    }

    static <T extends View> T find(View parent, String id) {
        // Ids are looked up by name, so layouts are found without a generated R.
        return parent.findViewById(ViewUtils.getIdResourceId(id));
    }

    static CharSequence text(View parent, String id) {
        return ((TextView) find(parent, id)).getText();
    }
}
