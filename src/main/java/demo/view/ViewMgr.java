/*
 * Finds the activity's splash, banner and express containers once Init has inflated the main
 * layout into the activity's frame layout, hands them out to callers, and shows or hides a button
 * placed below an express view. Init must run before the getters return anything but null.
 */
package demo.view;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.yaoling.hecheng.dibiao.R;

import demo.utils.Utils;

import org.cocos2dx.javascript.AppActivity;

public class ViewMgr {
    private static ViewMgr _inst;
    private FrameLayout _splash_container;
    private FrameLayout _banner_container;
    private FrameLayout _qmo_container;
    private FrameLayout _express_container;
    private RelativeLayout _btnMislead;

    /**
     * Creates the single instance on the first call and returns that same one afterwards.
     */
    static public ViewMgr getInst() {
        if (_inst == null) {
            _inst = new ViewMgr();
        }
        return _inst;
    }

    public static String TAG = "ViewMgr";

    public void Init() {
        View v = LayoutInflater.from(AppActivity.Inst).inflate(
                R.layout.activity_main, null);
        // The view is attached before the lookups, so the activity-level findViewById calls below
        // can reach views inside it.
        AppActivity.Inst.aFrameLayout.addView(v);

        _splash_container = AppActivity.Inst
                .findViewById(R.id.splash_container);
        _banner_container = v.findViewById(R.id.banner_container);
        _express_container = AppActivity.Inst
                .findViewById(R.id.native_express_container);
    }

    public FrameLayout getSplashContainer() {
        return _splash_container;
    }

    public FrameLayout getBannerContainer() {
        return _banner_container;
    }

    public FrameLayout getQMOContainer() {
        return _qmo_container;
    }

    public FrameLayout getExpressContainer() {
        return _express_container;
    }

    public void showBtnMislead(int top, int h) {
        if (_btnMislead == null) {
            return;
        }
        // place the button 100 below the bottom of the express view
        int myHeight = top + Utils.px2dp(AppActivity.Inst, h) + 100;
        Log.e("express", Utils.px2dp(AppActivity.Inst, h) + ": height," + top
                + ": top, myHeight: " + myHeight);
        Utils.setViewPoistion(_btnMislead, myHeight);
        _btnMislead.setVisibility(View.VISIBLE);
    }

    public void hideBtnMislead() {

        if (_btnMislead == null) {
            return;
        }
        // INVISIBLE keeps the button's layout space, unlike GONE.
        _btnMislead.setVisibility(View.INVISIBLE);
    }
}
