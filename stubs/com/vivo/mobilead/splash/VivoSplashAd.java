// Stand-in for the vivo ad SDK's activity splash ad: shows a full-screen placeholder for 3 s; see README.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoSplashAd {
    private static final long SHOW_MILLIS = 3000;

    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler main = new Handler(Looper.getMainLooper());

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Failure comes only from the static flag, read when the post runs; onADClicked is
                // never called, as the plain view takes no clicks.
                if (VivoAdError.failLoads) {
                    listener.onNoAD(new AdError(VivoAdError.NO_AD_CODE, VivoAdError.NO_AD_MSG));
                    return;
                }
                final TextView view = new TextView(activity);
                view.setText("vivo splash ad " + params.getPositionId());
                view.setBackgroundColor(Color.DKGRAY);
                activity.addContentView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onADPresent();
                main.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        listener.onADDismissed();
                    }
                }, SHOW_MILLIS);
            }
        });
    }
}
