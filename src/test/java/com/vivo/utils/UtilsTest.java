package com.vivo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

public class UtilsTest extends GameTestBase {
    @Test
    public void preferencesComeBackFromTheNamedFile() {
        PreferenceUtils.setInt(activity, "int", 7, "my_pre");
        PreferenceUtils.setLong(activity, "long", 8L, "my_pre");
        PreferenceUtils.setString(activity, "string", "s", "my_pre");
        PreferenceUtils.setBoolean(activity, "boolean", true, "my_pre");
        PreferenceUtils.setFloat(activity, "float", 1.5f, "my_pre");
        assertEquals(7, PreferenceUtils.getInt(activity, "int", 0, "my_pre"));
        assertEquals(8L, PreferenceUtils.getLong(activity, "long", 0L, "my_pre"));
        assertEquals("s", PreferenceUtils.getString(activity, "string", "", "my_pre"));
        assertTrue(PreferenceUtils.getBoolean(activity, "boolean", false, "my_pre"));
        assertEquals(1.5f, PreferenceUtils.getFloat(activity, "float", 0f, "my_pre"), 0f);
        // A different file name does not see the value, so the default comes back.
        assertEquals(0, PreferenceUtils.getInt(activity, "int", 0, "other"));
    }

    @Test
    public void rewardWaitsForResumeAndNeedsAnIndex() {
        // While paused the reward is held; after resume it goes out within 500 ms.
        controller.pause();
        RewardUtils.giveReward(3);
        idle(2000);
        assertEquals("", logs("UnityPlayer"));
        controller.resume();
        idle(500);
        assertEquals("UnitySendMessage(LongClass, giveReward, 3)\n", logs("UnityPlayer"));
        // A negative index sends neither a reward nor a failure.
        RewardUtils.giveReward(-1);
        RewardUtils.rewardFailed(-1);
        assertEquals("UnitySendMessage(LongClass, giveReward, 3)\n", logs("UnityPlayer"));
    }

    @Test
    public void adRateAndMistakeRate() {
        // The check is random, so it is repeated: 0 must never pass and 100 must always pass.
        for (int i = 0; i < 100; i++) {
            assertFalse(MainUtils.can_show_ad_by_rate(0));
            assertTrue(MainUtils.can_show_ad_by_rate(100));
        }
        // The expected rate for each adsCtr from 0 to 6; for example, 3 gives 0.5.
        double[] rates = {0, 0, 0.3, 0.5, 0.8, 0.2, 0};
        for (int adsCtr = 0; adsCtr < rates.length; adsCtr++) {
            Parms.adsCtr = adsCtr;
            assertEquals(rates[adsCtr], MainUtils.nativeMistakeRate(), 0);
        }
    }

    private static void write(File file, String text) throws IOException {
        // Creates sub and lib first so FileWriter can open the file.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    @Test
    public void backupCopiesTheTreeButLibIntoTheAppsOwnFolder() throws IOException {
        File src = new File(activity.getCacheDir(), "src"), dst = new File(activity.getCacheDir(), "dst");
        write(new File(src, "top.txt"), "top");
        write(new File(src, "sub/deep.txt"), "deep");
        write(new File(src, "lib/native.so"), "lib");
        MainUtils.copyDir2Dst(activity, src.getPath(), dst.getPath());
        assertEquals("top", new String(Files.readAllBytes(new File(dst, "top.txt").toPath())));
        assertEquals("deep", new String(Files.readAllBytes(new File(dst, "sub/deep.txt").toPath())));
        // A lib folder at the top is skipped.
        assertFalse(new File(dst, "lib").exists());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        write(new File(activity.getFilesDir(), "save.txt"), "save");
        MainUtils.backupSaveData(activity);
        // The backup goes to the app's own external files dir, never the storage root.
        assertTrue(new File(activity.getExternalFilesDir(null), "game_data/files/save.txt").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "game_data").exists());
    }

    @Test
    public void switchSoundSetsTheMusicVolume() {
        AudioManager audio = activity.getSystemService(AudioManager.class);
        MainUtils.switch_sound(false);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        MainUtils.switch_sound(true);
        // Only a nonzero volume is checked, not its exact level.
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
    }

    @Test
    public void assetStreamIsNullWhenMissing() {
        assertNull(FileUtils.getAssetsFileInputStream(activity, "missing.png"));
        // shop_bg.png must exist in the test assets.
        assertNotNull(FileUtils.getAssetsFileInputStream(activity, "shop_bg.png"));
    }
}
