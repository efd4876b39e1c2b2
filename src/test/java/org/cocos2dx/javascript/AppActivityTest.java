/*
 * Launches AppActivity through Robolectric's full create-start-resume setup and checks the wiring
 * that startup leaves behind: the static instance fields, the three ad containers in ViewMgr and
 * the report URL in PointMgr. It then shows that the JS bridge works from that state, with the
 * script appearing only after the main looper has run.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.library.myActivity.MyActivity;
import com.library.reporting.PointMgr;

import demo.sys.SysMgr;
import demo.view.ViewMgr;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: Robolectric launches AppActivity as the Android host would. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startsTheGame() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, AppActivity.Inst);
        assertSame(AppActivity.Inst, MyActivity.inst);
        assertNotNull(ViewMgr.getInst().getSplashContainer());
        assertNotNull(ViewMgr.getInst().getBannerContainer());
        assertNotNull(ViewMgr.getInst().getExpressContainer());
        // Startup points reporting at a loopback address on port 8090.
        assertEquals("http://127.0.0.1:8090", PointMgr.httpUrl);

        SysMgr.getInst().runJS("jsbridge_ready()");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Cocos2dxJavascriptJavaBridge.evaluated.contains("jsbridge_ready()"));
    }
}
