/*
 * Lazily created singleton that owns the activity context, the vibrator service and the
 * navigation-bar setting for the Cocos2dx activity. preInit must run first, because vibrator and
 * runJS use the context, activity and vibrator it stores. afterInit must run before
 * onWindowFocusChanged, because it creates the setting object that call forwards to. runJS hands
 * script text to the Cocos2dx JavaScript bridge on the GL thread.
 */
package demo.sys;

import android.content.Context;
import android.os.Vibrator;

import demo.sys.setting.VirtualMenuSetting;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SysMgr {
    private static final String TAG = SysMgr.class.getSimpleName();

  
    private static SysMgr _inst;
    private Context _context;
    private Vibrator _myVibrator;
    private VirtualMenuSetting _virtualMenuSetting;
    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static SysMgr getInst() {
        if (_inst == null) {
            _inst = new SysMgr();
        }
        return _inst;
    }

    public void vibrator(int value){
        // The value is the duration in milliseconds, widened to long. Before preInit the vibrator
        // is null, so this call throws.
        _myVibrator.vibrate(value);
    }

    private Cocos2dxActivity app;
    public void preInit(AppActivity app) {
        this._context = app;
        this.app = app;

        _myVibrator = (Vibrator) _context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    private String jsstr;
    /**
     * Each call's own script is evaluated on the GL thread; jsstr keeps the latest one.
     */
    public void runJS(final String jsstr){
        this.jsstr = jsstr;
        // Queues the evaluation on the GL thread instead of evaluating on the caller's thread.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(jsstr);
            }
        });
    }

    public void afterInit() {
        _virtualMenuSetting = new VirtualMenuSetting();
        _virtualMenuSetting.Init();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        // Throws NullPointerException if afterInit has not created the setting yet.
        _virtualMenuSetting.onWindowFocusChanged(hasFocus);
    }

    public void initLayaEngin() {

    }

    public void onResume() {
 
    }

    public void onPause() {
    }

    public void onDestroy() {
    }



}
