// Stand-in for the Cocos2d-x engine's activity: no GL surface is made; the "GL thread" is the
// main looper, so a runnable handed to runOnGLThread runs there, posted. See README.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private final Handler glHandler = new Handler(Looper.getMainLooper());

    public void runOnGLThread(Runnable runnable) {
        glHandler.post(runnable);
    }
}
