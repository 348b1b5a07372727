package com.vivo.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainActivityTest extends GameTestBase {
    @Test
    public void startSetsTheModulesGoing() throws Exception {
        assertTrue(AdManager.channel_ad_api instanceof VivoAdApi);
        assertTrue(nativeContainer().isAttachedToWindow());
        // Pausing goes through VivoAdApi to MainApi.onPause, which sets the flag.
        controller.pause();
        assertTrue(Parms.launchPause);
        controller.resume();
        assertFalse(Parms.launchPause);
    }
}
