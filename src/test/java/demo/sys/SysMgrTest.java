/*
 * Drives SysMgr and AppActivity under Robolectric to check three behaviours: scripts given to
 * runJS reach the Cocos2dx bridge only after the main looper runs, a vibrator call reaches the
 * system vibrator, and window focus handling hides the navigation bar. Each test builds a fresh
 * AppActivity, flushes its startup posts and empties the bridge's static evaluated list, so every
 * assertion sees only what that test caused. The test overrides the system property
 * qemu.hw.mainkeys to choose between the case with a navigation bar and the case without one.
 */
package demo.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/** SysMgr as the game's JS uses it, and the navigation-bar setting it makes. */
@RunWith(RobolectricTestRunner.class)
public class SysMgrTest {
    /**
     * Only these two bits are masked out of the decor's flags and compared, so other flags set on
     * the decor do not affect the asserts.
     */
    private static final int HIDDEN = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
    private AppActivity activity;
    private View decor;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        decor = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        // The evaluated list is static and outlives each test, so it is emptied only after
        // startup's posts have been flushed.
        Cocos2dxJavascriptJavaBridge.evaluated.clear();
    }

    @Test
    public void runJsSendsEachScriptAndVibratorVibrates() {
        SysMgr.getInst().runJS("first()");
        SysMgr.getInst().runJS("second()");
        // runJS posts to the main looper instead of calling the bridge at once, so nothing arrives
        // until idle(), and then both scripts arrive in call order.
        assertTrue(Cocos2dxJavascriptJavaBridge.evaluated.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("first()", "second()"), Cocos2dxJavascriptJavaBridge.evaluated);

        SysMgr.getInst().vibrator(300);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void navigationBarIsHiddenOnFocusAndAgainAfterItComesBack() {
        ShadowSystemProperties.override("qemu.hw.mainkeys", "0");
        decor.setSystemUiVisibility(0);
        activity.onWindowFocusChanged(true);
        assertEquals(HIDDEN, decor.getSystemUiVisibility() & HIDDEN);
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);

        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        // The re-hide is delayed by exactly 1500 ms: at 1499 ms the flags are still 0, and one
        // more millisecond sets them.
        shadowOf(Looper.getMainLooper()).idleFor(1499, TimeUnit.MILLISECONDS);
        assertEquals(0, decor.getSystemUiVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertEquals(HIDDEN, decor.getSystemUiVisibility() & HIDDEN);
    }

    @Test
    public void withoutNavigationBarNothingChanges() {
        // With "1" there is no navigation bar to hide, so neither the focus change nor the
        // visibility change sets any flag, even after 2 s.
        ShadowSystemProperties.override("qemu.hw.mainkeys", "1");
        decor.setSystemUiVisibility(0);
        activity.onWindowFocusChanged(true);
        decor.dispatchSystemUiVisibilityChanged(0);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(0, decor.getSystemUiVisibility());
    }
}
