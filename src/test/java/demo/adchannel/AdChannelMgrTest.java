/*
 * Robolectric tests that drive AdChannelMgr the way the JS bridge would, on the CSJ (GroMore) and
 * vivo channels; the SDK error classes' static failLoads flags force load failures. Results are
 * read from the ViewMgr containers and the activity's content child count, from scripts recorded
 * in Cocos2dxJavascriptJavaBridge.evaluated, and from private fields reached by reflection. Each
 * test starts on CSJ, with cached ads dropped and recorded scripts cleared.
 */
package demo.adchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.adchannel.def.ADChannelDef;
import demo.adchannel.gromore.Adapter.MyAdapter;
import demo.adchannel.interfaces.IExpressAD;
import demo.adchannel.utils.ReflectionUtils;
import demo.adchannel.vivo.VIVOSplashActivity;
import demo.view.ViewMgr;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import placeholder.VideoPlayer;

/** The JS side's ad calls through AdChannelMgr, on GroMore (CSJ) and vivo. */
@RunWith(RobolectricTestRunner.class)
public class AdChannelMgrTest {
    /**
     * Static list of scripts sent to JS; start clears it so each test sees only its own.
     */
    private final List<String> js = Cocos2dxJavascriptJavaBridge.evaluated;
    private AppActivity activity;
    private AdChannelMgr ads;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ads = AdChannelMgr.getInst();
        // AdChannelMgr is a singleton, so setChannel drops ads cached by an earlier test.
        ads.setChannel(ADChannelDef.CSJ);
        // Idles before clearing, so scripts posted during activity setup are not counted.
        idle();
        js.clear();
    }

    /**
     * failLoads is static, so successful loads are restored for later tests.
     */
    @After
    public void loadsWork() {
        AdError.failLoads = false;
        VivoAdError.failLoads = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper's clock, firing delayed tasks such as play timers and splash
     * timeouts.
     */
    private static void waitMillis(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** Scripts sent from a timer thread reach the main looper a little later. */
    private void awaitJs(String script) throws InterruptedException {
        // Polls up to 100 times at 20 ms, about two seconds, idling the looper after each sleep so
        // posted scripts run.
        for (int i = 0; i < 100 && !js.contains(script); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(js.toString(), js.contains(script));
    }

    private int contentViews() {
        // The content view holds the activity's frame as one child; a playing video or a float
        // icon adds a second.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    private void bannerGivesWayToExpressAd(String channel) {
        ads.setChannel(channel);
        FrameLayout banner = ViewMgr.getInst().getBannerContainer();
        ads.showBanner("banner1", "");
        idle();
        assertEquals(1, banner.getChildCount());
        ads.showExpressAd("express1", "{\"top\":100}");
        idle();
        // Showing an express ad empties the banner container, and closing the express ad puts the
        // banner back.
        assertEquals(0, banner.getChildCount());
        ads.closeExpressAd("express1", "");
        idle();
        assertEquals(1, banner.getChildCount());
        ads.closeBanner("banner1", "");
        idle();
        assertEquals(0, banner.getChildCount());
        ads.showBanner("banner1", "");
        idle();
        ads.showExpressAd("express1", "{\"top\":100}");
        idle();
        ads.closeBanner("banner1", "");
        idle();
        // Closing the banner while an express ad is hiding it leaves the container empty.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void bannerShowsClosesAndGivesWayToExpressAd() {
        bannerGivesWayToExpressAd(ADChannelDef.CSJ);
        // setChannel between the two runs makes new banner and express objects for vivo.
        bannerGivesWayToExpressAd(ADChannelDef.VIVO);
    }

    @Test
    public void expressAdShowsInItsContainerAndCloses() throws Exception {
        FrameLayout express = ViewMgr.getInst().getExpressContainer();
        for (String channel : new String[] {ADChannelDef.CSJ, ADChannelDef.VIVO}) {
            ads.setChannel(channel);
            ads.showExpressAd("express1", "{\"top\":100}");
            idle();
            assertEquals(channel, 1, express.getChildCount());
            ads.closeExpressAd("express1", "");
            idle();
            assertEquals(channel, 0, express.getChildCount());
        }
        // On GroMore, a show without top followed by a close leaves the cached object at load
        // state 2 with the container empty, so closing loads the next ad without showing it.
        ads.setChannel(ADChannelDef.CSJ);
        ads.showExpressAd("express1", "");
        idle();
        ads.closeExpressAd("express1", "");
        idle();
        // GroMore loads the next one at once: it is loaded, and waits for a show
        IExpressAD gm = (IExpressAD) ReflectionUtils.getPrivateField(ads, "_express");
        assertEquals(2, gm.getLoadState());
        assertEquals(0, express.getChildCount());

        // an ad shown as soon as it loads is used up: the next show loads a new one
        ads.setChannel(ADChannelDef.CSJ);
        ads.showExpressAd("express1", "");
        idle();
        // MyAdapter's private _ad is the SDK ad last loaded; a different object after the second
        // show proves the first was not reused.
        Object shown = ReflectionUtils.getPrivateField(MyAdapter.getInst(), "_ad");
        ads.showExpressAd("express1", "");
        idle();
        assertNotSame(shown, ReflectionUtils.getPrivateField(MyAdapter.getInst(), "_ad"));

        // vivo: a show while the first load is in flight waits for it; the ad goes where JS asks
        ads.setChannel(ADChannelDef.VIVO);
        // The two shows run without idling in between, so the second arrives while the first load
        // is in flight; only one view is added, at top margin 100.
        ads.showExpressAd("express1", "{\"top\":100}");
        ads.showExpressAd("express1", "{\"top\":100}");
        idle();
        assertEquals(1, express.getChildCount());
        assertEquals(100, ((ViewGroup.MarginLayoutParams) express.getChildAt(0).getLayoutParams()).topMargin);
    }

    private void rewardPlaysAfterLoading(String channel) throws InterruptedException {
        ads.setChannel(channel);
        // a second show while the load is in flight waits for it: one ad plays, with no error
        ads.showRewardVideo("reward1", "");
        ads.showRewardVideo("reward1", "");
        idle();
        // JS first hears the 'loading' error, meaning the ad is not ready yet, and the second show
        // adds no 'error'.
        assertEquals("jsbridge_showRewardVideoBack_Error('loading')", js.get(0));
        assertFalse(js.toString(), js.contains("jsbridge_showRewardVideoBack_Error('error')"));
        assertTrue(js.contains("jsbridge_showRewardVideoBack_Play()"));
        // While playing, the player adds a second content view; after PLAY_MILLIS it is removed
        // and JS is told 'close'.
        assertEquals(2, contentViews());
        waitMillis(VideoPlayer.PLAY_MILLIS);
        awaitJs("jsbridge_showRewardVideoBack_Close('close')");
        assertEquals(1, contentViews());
        // Play must be reported before close.
        assertTrue(js.indexOf("jsbridge_showRewardVideoBack_Play()")
                < js.indexOf("jsbridge_showRewardVideoBack_Close('close')"));
        // Cleared so the next channel's run can check js.get(0) again.
        js.clear();
    }

    @Test
    public void rewardVideoLoadsPlaysAndRewards() throws InterruptedException {
        rewardPlaysAfterLoading(ADChannelDef.CSJ);
        rewardPlaysAfterLoading(ADChannelDef.VIVO);

        // The channel is still vivo from the helper; with loads failing, JS gets 'loading' and
        // then 'error', in that order.
        VivoAdError.failLoads = true;
        ads.showRewardVideo("reward1", "");
        idle();
        assertEquals("jsbridge_showRewardVideoBack_Error('loading')", js.get(0));
        assertEquals("jsbridge_showRewardVideoBack_Error('error')", js.get(1));
    }

    @Test
    public void fullVideoPlaysWhenReadyAndLoadsAgain() {
        for (String channel : new String[] {ADChannelDef.CSJ, ADChannelDef.VIVO}) {
            ads.setChannel(channel);
            // Two shows per channel check that the ad loads again after each play, each one adding
            // and then removing one content view.
            for (int show = 0; show < 2; show++) {
                ads.showFullVideo("full1", "");
                idle();
                assertEquals(channel, 2, contentViews());
                waitMillis(VideoPlayer.PLAY_MILLIS);
                assertEquals(channel, 1, contentViews());
            }
        }
        // vivo: a second show while the first load is in flight shows no unloaded ad
        ads.showFullVideo("full1", "");
        ads.showFullVideo("full1", "");
        idle();
        assertEquals(2, contentViews());
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("TAG")) {
            assertFalse(log.msg, log.msg.startsWith("onAdFailed"));
        }
    }

    @Test
    public void gromoreSplashEndsAndTellsJs() {
        FrameLayout splash = ViewMgr.getInst().getSplashContainer();
        ads.showSplash("splash1", "");
        idle();
        assertEquals(1, splash.getChildCount());
        // After 3000 ms of looper time the splash has been dismissed, its container is empty and
        // JS has been told 'Dismiss'.
        waitMillis(3000);
        assertEquals(0, splash.getChildCount());
        assertEquals("jsbridge_onSplashAd_End('Dismiss')", js.get(js.size() - 1));

        // With GroMore loads failing, the splash ends with 'error' and adds no view.
        AdError.failLoads = true;
        ads.showSplash("splash1", "");
        idle();
        assertEquals("jsbridge_onSplashAd_End('error')", js.get(js.size() - 1));
        assertEquals(0, splash.getChildCount());
    }

    @Test
    public void vivoSplashIsItsOwnActivityAndFinishes() {
        ads.setChannel(ADChannelDef.VIVO);
        ads.showSplash("splash1", "");
        // vivo splash starts an activity instead of filling a container; the test builds that
        // activity from the recorded intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VIVOSplashActivity.class.getName(), intent.getComponent().getClassName());

        VIVOSplashActivity splash = Robolectric.buildActivity(VIVOSplashActivity.class, intent).setup().get();
        idle();
        assertFalse(splash.isFinishing());
        waitMillis(3000);
        // After 3000 ms it finishes itself and reports 'fail' to JS.
        assertTrue(splash.isFinishing());
        assertEquals("jsbridge_onSplashAd_End('fail')", js.get(js.size() - 1));
    }

    @Test
    public void vivoFloatIconShowsWhereAskedAndRestsAfterTheUserClosesIt() {
        ads.setChannel(ADChannelDef.VIVO);
        // A failed first load must not block a later show: with loads working again, the icon
        // appears as the content view's second child.
        VivoAdError.failLoads = true;
        ads.showFloatIcon("icon1", "{\"left\":10,\"top\":20}");
        idle();
        VivoAdError.failLoads = false;
        ads.showFloatIcon("icon1", "{\"left\":10,\"top\":20}");
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        View icon = content.getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
        // The margins come straight from left and top in data.
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        ads.closeFloatIcon("icon1", "");
        idle();
        assertEquals(1, content.getChildCount());

        ads.showFloatIcon("icon1", "{\"left\":10,\"top\":20}");
        idle();
        // Clicking the icon removes it as a user close; the next show then adds nothing, so the
        // icon stays away.
        content.getChildAt(1).performClick();
        idle();
        assertEquals(1, content.getChildCount());
        ads.showFloatIcon("icon1", "{\"left\":10,\"top\":20}");
        idle();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void harmlessMistakesAreIgnored() {
        // Closes with nothing shown, and a float icon request on CSJ, leave the content unchanged
        // and throw nothing.
        ads.closeExpressAd("express1", "");
        ads.closeBanner("banner1", "");
        ads.closeFloatIcon("icon1", "");
        ads.showFloatIcon("icon1", "{\"left\":10}");
        idle();
        assertEquals(1, contentViews());

        // Data that is not JSON is treated as empty, so the express ad still shows, at top 0.
        ads.showExpressAd("express1", "not json");
        idle();
        assertEquals(1, ViewMgr.getInst().getExpressContainer().getChildCount());
    }
}
