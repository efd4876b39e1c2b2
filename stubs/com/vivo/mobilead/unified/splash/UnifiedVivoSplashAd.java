// Stand-in for the vivo ad SDK's container splash ad: hands over a placeholder view that times out after 3 s; see README.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * This stub makes no server request. The placeholder always times out after 3 s, so onAdSkip and
 * onAdClick are never called.
 */
public class UnifiedVivoSplashAd {
    private static final long SHOW_MILLIS = 3000;

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (VivoAdError.failLoads) {
                    listener.onAdFailed(new VivoAdError(VivoAdError.NO_AD_CODE, VivoAdError.NO_AD_MSG));
                    return;
                }
                TextView view = new TextView(activity);
                view.setText("vivo splash ad " + params.getPositionId());
                view.setBackgroundColor(Color.DKGRAY);
                listener.onAdReady(view);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdShow();
                    }
                });
                main.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdTimeOver();
                    }
                }, SHOW_MILLIS);
            }
        });
    }
}
