/*
 * Builds a splash ad request and loads it through the vivo unified splash SDK, then shows the ad's
 * view inside the splash container that ViewMgr supplies. Despite its name this is a plain class,
 * not an Activity: show() runs fetchSplashAd, which fills the shared builder, and then loadAd,
 * which builds the request from it. The listener adds the ready view to the container, and it
 * clears the container on click, skip or time-over. A failure is only logged and leaves the
 * container as it was.
 */
package demo.adchannel.vivo;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import demo.view.ViewMgr;

import org.cocos2dx.javascript.AppActivity;

public class VIVONewSplashActivity {
private static final String TAG = "Splash";

/**
 * Ad placement id handed to AdParams.Builder in fetchSplashAd.
 */
private String splashId = "4ed53cdc5ca34587a27c31611f8bc585";

protected UnifiedVivoSplashAd vivoSplashAd;

private Handler handler = new Handler();                                                                                                                        

protected AdParams.Builder builder;

/**
 * The order matters because loadAd calls builder.build(). If loadAd ran before fetchSplashAd,
 * builder would still be null.
 */
public void show(){
    fetchSplashAd();
    loadAd();
}

/**
 * Callbacks from the SDK. They drive the contents of ViewMgr's splash container.
 */
private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
    @Override
    public void onAdShow() {
        Log.d(TAG ,"onAdShow");
    }

    @Override
    public void onAdReady(@NonNull View view) {
        Log.d(TAG ,"onAdReady");
        showTip("onAdReady");
        // Clearing the container first means it ends up holding only this ad's view, even when an
        // earlier view is still attached.
        ViewMgr.getInst().getSplashContainer().removeAllViews();
         ViewMgr.getInst().getSplashContainer().addView(view);
    }

    @Override
    public void onAdFailed(@NonNull VivoAdError vivoAdError) {
        Log.d(TAG ,"onAdFailed" + vivoAdError.getCode() + "---"+ vivoAdError.getMsg());
    }

    @Override
    public void onAdClick() {
         // Clicking, skipping and the countdown ending each empty the container. A failed load
         // does not, because nothing was added to it.
         ViewMgr.getInst().getSplashContainer().removeAllViews();
        Log.d(TAG ,"onAdClick");
    }

    @Override
    public void onAdSkip() {
         ViewMgr.getInst().getSplashContainer().removeAllViews();
        Log.d(TAG ,"onAdSkip");
    }

    @Override
    public void onAdTimeOver() {
         ViewMgr.getInst().getSplashContainer().removeAllViews();
        Log.d(TAG ,"onAdTimeOver");
    }
};

protected void fetchSplashAd() {
    // Each call replaces the builder, so the request always uses the settings set below.
    builder = new AdParams.Builder(splashId);
    builder.setFetchTimeout(3000);
    //设置应用名称
    builder.setAppTitle("广告联盟");
    //设置简短的应用描述
    builder.setAppDesc("娱乐休闲首选游戏");
    //设置深度链接url
    builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12","test"));

    //设置开屏方向
    builder.setSplashOrientation(1);
}

protected void loadAd() {
	// AppActivity.Inst is the context the SDK ad is created with. builder.build() turns the
	// parameters set in fetchSplashAd into the request.
	vivoSplashAd = new UnifiedVivoSplashAd(AppActivity.Inst,unifiedVivoSplashAdListener,builder.build());
	vivoSplashAd.loadAd();
}

/**
 * Left empty here, so the onAdReady tip shows nothing.
 */
protected void showTip(String s) {
}
}
