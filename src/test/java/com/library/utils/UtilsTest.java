/*
 * Robolectric tests of com.library.utils.Utils against a fully set-up AppActivity: preference
 * storage with defaults, random digit strings, reading JSON from assets, and foreground detection
 * driven by the shadow ActivityManager's process list.
 */
package com.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Collections;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's Utils on the running app. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void dataRoundTripsAndFallsBackToTheDefault() {
        // Before any save, the default comes back as given.
        assertEquals("none", Utils.getData(activity, "level", "none"));
        // saveData reports success with true, and the value then reads back as a string.
        assertTrue(Utils.saveData(activity, "level", "7"));
        assertEquals("7", Utils.getData(activity, "level", "none"));
        // A null default reads back as an empty string for a missing key.
        assertEquals("", Utils.getData(activity, "missing", null));
    }

    @Test
    public void randomIsDigitsOneToNineOfTheAskedLength() {
        // 200 characters, each drawn from 1 to 9 so zero never appears; a length of 0 gives an
        // empty string.
        assertTrue(Utils.getRandom(200).matches("[1-9]{200}"));
        assertEquals("", Utils.getRandom(0));
    }

    @Test
    public void jsonComesFromAssets() throws Exception {
        JSONObject config = new JSONObject(Utils.getInst().getJson("reportconfig.json", activity));
        // The bundled reportconfig.json asset holds the same trackEvent route that PointMgrTest
        // configures.
        assertEquals("/report/trackEvent", config.getString("trackEvent"));
        // A missing asset yields an empty string rather than an exception.
        assertEquals("", Utils.getInst().getJson("missing.json", activity));
    }

    @Test
    public void foregroundAndApplicationOfTheRunningApp() {
        // With the default shadow process list, the running app counts as foreground.
        assertTrue(Utils.getInst().isAppOnForeground(activity));
        // getCurApplication is static and returns the same Application object Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), Utils.getCurApplication());

        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo();
        background.processName = activity.getPackageName();
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // With the only entry for this package set to IMPORTANCE_CACHED, the check returns false,
        // so it depends on the listed process's name and importance.
        shadowOf(am).setProcesses(Collections.singletonList(background));
        assertFalse(Utils.getInst().isAppOnForeground(activity));
    }
}
