/*
 * Keeps the virtual navigation bar hidden on devices that have one, acting on the decor view of
 * the static AppActivity.Inst, which must be set before Init. Init registers a system UI
 * visibility listener and hides the bar at once. Whenever visibility drops back to 0, meaning the
 * bars are showing, the listener hides them again after 1500 ms. onWindowFocusChanged also hides
 * them when focus returns. hideNavBar picks its flags by SDK level.
 */
package demo.sys.setting;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import demo.utils.AndroidWorkaround;

import org.cocos2dx.javascript.AppActivity;

public class VirtualMenuSetting {
    private static final String TAG = VirtualMenuSetting.class.getSimpleName();

    public void Init()
    {
        listenerSystemUI();
    }


    public void onWindowFocusChanged(boolean hasFocus){
        //获取到焦点且设备有虚拟导航栏时,强制隐藏虚拟按键
        Log.d(TAG, "onWindowFocusChanged:"+hasFocus);
        if(hasFocus && AndroidWorkaround.checkDeviceHasNavigationBar(AppActivity.Inst)) {
            hideNavBar();
        }
    }
    private void listenerSystemUI(){
        AppActivity.Inst.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                Log.d(TAG, "listenerSystemUI:"+visibility);
                if(visibility == 0){
                    // Handler() binds to the current thread's looper; the listener is called on
                    // the UI thread, so the delayed re-hide also runs there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(AndroidWorkaround.checkDeviceHasNavigationBar(AppActivity.Inst)) {
                                hideNavBar();
                            }
                        }
                    },1500);
                }
            }
        });
        // Hides at once on registration instead of waiting for the first visibility change.
        if(AndroidWorkaround.checkDeviceHasNavigationBar(AppActivity.Inst)) {
            hideNavBar();
        }
    }
    private void hideNavBar() {

        // API 12 to 18 lack immersive flags, so only the plain hide-navigation flag is set.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            AppActivity.Inst.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The layout flags lay content out as if the bars were absent, so it is not resized
            // when they hide. IMMERSIVE lets a swipe reveal the bars, which clears the flags and
            // fires the listener to hide them again.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;

                AppActivity.Inst.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            AppActivity.Inst.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

    }
}
