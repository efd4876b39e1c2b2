/*
 * Activity that loads a vivo splash ad as soon as it is created and closes itself once the ad is
 * finished with. fetchSplashAd must fill the builder before loadAd builds the request. The
 * listener, the clicked and paused flags and onResume decide when to leave. Leaving happens when
 * no ad is available, when the ad is dismissed without a click, 200 ms after a click if the
 * activity has not paused, or on resume after a click. Each exit finishes the activity and reports
 * 'fail' to JS.
 */
package demo.adchannel.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import demo.sys.SysMgr;

public class VIVOSplashActivity extends Activity {

/**
 * Once set, dismissal no longer ends the splash. onResume or the click timer ends it instead.
 */
public boolean clicked = false;// 是否点击了开屏广告
/**
 * Set in onPause and read by the click timer, which skips finishing if a click has already sent
 * the activity to the background.
 */
public boolean paused = false;

/**
 * Incremented on each onStart.
 */
private int mStartedCount = 0;
private static final String TAG = "SplashActivity";

protected VivoSplashAd vivoSplashAd;

private Handler handler = new Handler();

protected SplashAdParams.Builder builder;

@Override
protected void onCreate(Bundle arg0) {
    super.onCreate(arg0);
    doInit();
}

protected void doInit() {
    fetchSplashAd();
    loadAd(this, mSplashAdListener);
}

@Override
protected void onStart() {
    super.onStart();
    mStartedCount ++;
}

protected void fetchSplashAd() {

    builder = new SplashAdParams.Builder("4ed53cdc5ca34587a27c31611f8bc585");

    builder.setFetchTimeout(3000);
    //设置应用名称
    builder.setAppTitle("广告联盟");
    //设置简短的应用描述
    builder.setAppDesc("娱乐休闲首选游戏");
    //设置开屏方向
    builder.setSplashOrientation(1);
}

protected void loadAd(Activity ac, SplashAdListener adListener) {
    vivoSplashAd = new VivoSplashAd(ac, adListener, builder.build());

    vivoSplashAd.loadAd();
}

private SplashAdListener mSplashAdListener = new SplashAdListener() {
    @Override
    public void onADPresent() {
        showTip( "广告展示成功");
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.d(TAG, "onNoAD:" + adError.getErrorCode() + "  "+adError.getErrorMsg());
        toNextActivity();
    }

    @Override
    public void onADDismissed() {
        // 广告展示结束，未点击时结束开屏
        showTip( "广告消失");
        next();
    }

    @Override
    public void onADClicked() {
        showTip( "广告被点击");
        clicked = true;
        // A click that opens another screen pauses this activity within the 200 ms delay, so the
        // runnable does nothing; onResume then finishes when the user comes back.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 点击后未进入后台则直接结束开屏
                if (!paused) {
                    toNextActivity();
                }
            }
        }, 200);
    }
};

protected void showTip(String s) {
}

private void next() {
    // A dismissal that follows a click is ignored here, so the click path stays in charge of
    // leaving.
    if(!clicked) {
        toNextActivity();
    }
}

private void toNextActivity() {
    // The activity is finished before the end of the splash is reported to JS.
    finish();
    Log.d(TAG, "toNextActivity");
    SysMgr.getInst().runJS("jsbridge_onSplashAd_End('fail')");
}

@Override
protected void onPause() {
    super.onPause();
    paused = true;
}

@Override
protected void onResume() {
    super.onResume();
    // Coming back after a click ends the splash.
    if(clicked) {
        toNextActivity();
    }
}


@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes the back and home key events, so these keys cannot close the splash
    // early.
    if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
        return true;
    }
    return super.onKeyDown(keyCode, event);
}

}
