/*
 * Checks RealName's anti-addiction flow and the library's tips page from the outside: the
 * JavaScript that lands in the bridge's static evaluated list, what is stored through SPUtil, and
 * what TipsActivity, its dialog and toasts show. Network state is faked through the shadow
 * ConnectivityManager. The tips page is built by hand from the intent the activity last started,
 * because Robolectric records started activities without launching them. Each test starts from a
 * freshly set-up AppActivity, with the main looper flushed and the JS list emptied.
 */
package demo.taptap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.library.JSBridgeMgr;
import com.library.interfaces.ITips;
import com.library.privacy.SPUtil;
import com.library.tips.TipsActivity;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;

import demo.utils.ReflectionUtils;

import java.util.HashMap;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Real-name anti-addiction through RealName, and the library's tips dialog and toast. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    private static final String SUCCESS = "jsbridge_onAntiAddiction('success')";
    /**
     * This is an alias of the bridge's static list, not a copy, so clear() here empties the list
     * that every test shares.
     */
    private final List<String> js = Cocos2dxJavascriptJavaBridge.evaluated;
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        js.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is modelled as no active network at all (null), and online as a connected Wi-Fi
        // network.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Builds the tips page that the last startActivity asked for, as Android would. */
    private TipsActivity openTipsPage() {
        // getNextStartedActivity takes the intent off the shadow's queue, and TipsActivity is then
        // built from that same intent, as the system would build it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TipsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TipsActivity.class, intent).setup().get();
    }

    private static Object antId() throws Exception {
        // AntID is private static state of RealName, so it is read by reflection to see which
        // player id it holds.
        return ReflectionUtils.getStaticPrivateField(RealName.class, "AntID");
    }

    @Test
    public void onlinePlayerIsCheckedOnceAndRemembered() throws Exception {
        activity.realName.customAntiAddiction("player1");
        idle();
        assertEquals(SUCCESS, js.get(js.size() - 1));
        // The first successful check sends the success script, stores authentication=true and
        // keeps the player id.
        assertEquals(true, SPUtil.get(activity, "authentication", false));
        assertEquals("player1", antId());

        js.clear();
        // A second call with the same id must produce exactly one script, the success one.
        activity.realName.customAntiAddiction("player1");
        idle();
        assertEquals(1, js.size());
        assertEquals(SUCCESS, js.get(0));
    }

    @Test
    public void switchedAccountIsCheckedAgain() throws Exception {
        activity.realName.customAntiAddiction("player1");
        idle();
        js.clear();
        setOnline(false);
        // The kit's UI callback is a private field, so it is fetched by reflection and fired
        // directly with code 1001 and an empty map while offline. The test then expects no success
        // script and a started tips page.
        AntiAddictionUICallback kit = (AntiAddictionUICallback) ReflectionUtils.getPrivateField(
                activity.realName, "antiAddictionUICallback");
        kit.onCallback(1001, new HashMap<String, Object>());
        idle();
        assertFalse(js.contains(SUCCESS));
        openTipsPage();
    }

    @Test
    public void offlinePlayerSeesTipsUntilTheNetworkIsBack() {
        setOnline(false);
        activity.realName.customAntiAddiction("player1");
        idle();
        // Offline, the check opens the tips page, whose dialog shows the connection-failed text
        // wrapped in newlines.
        TipsActivity tips = openTipsPage();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("\n连接失败,请检查网络或与开发商联系.\n",
                ((TextView) dialog.findViewById(R.id.tips_content)).getText().toString());

        // Tapping enter while still offline only shows a toast: the page stays open, the dialog
        // stays up and no success script is sent.
        dialog.findViewById(R.id.btn_enter).performClick();
        idle();
        assertEquals("连接失败,请检查网络!", ShadowToast.getTextOfLatestToast());
        assertFalse(tips.isFinishing());
        assertTrue(dialog.isShowing());
        assertFalse(js.contains(SUCCESS));

        setOnline(true);
        // Once the network is back, the same tap finishes the page, dismisses the dialog and ends
        // with the success script.
        dialog.findViewById(R.id.btn_enter).performClick();
        idle();
        assertTrue(tips.isFinishing());
        assertFalse(dialog.isShowing());
        assertEquals(SUCCESS, js.get(js.size() - 1));
    }

    @Test
    public void libraryTipsDialogAndToast() {
        final int[] taps = {0};
        JSBridgeMgr.showTipsDialog("hello", new ITips() {
            @Override
            public void onCallback() {
                taps[0]++;
            }
        });
        TipsActivity tips = openTipsPage();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("hello", ((TextView) dialog.findViewById(R.id.tips_content)).getText().toString());
        // A zero width would let the next check pass trivially, so it is ruled out first. For
        // example, a 480 px screen gives (int) (480 * 0.8) = 384 px for the dialog.
        int screenWidth = tips.getWindowManager().getDefaultDisplay().getWidth();
        assertNotEquals(0, screenWidth);
        assertEquals((int) (screenWidth * 0.8), dialog.getWindow().getAttributes().width);
        // The ITips callback runs synchronously inside the click, with no looper idle, and exactly
        // once.
        dialog.findViewById(R.id.btn_enter).performClick();
        assertEquals(1, taps[0]);

        JSBridgeMgr.closeTipsDialog();
        assertFalse(dialog.isShowing());
        JSBridgeMgr.showToast("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
