// Stand-in for the vivo ad SDK's banner ad: loads a placeholder view; see README.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private View view;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                // This stub makes no ad request: failure comes only from the static flag, read
                // when the post runs, not when loadAd is called.
                if (VivoAdError.failLoads) {
                    listener.onAdFailed(new VivoAdError(VivoAdError.NO_AD_CODE, VivoAdError.NO_AD_MSG));
                    return;
                }
                TextView placeholder = new TextView(activity);
                placeholder.setText("vivo banner ad " + params.getPositionId());
                placeholder.setBackgroundColor(Color.LTGRAY);
                view = placeholder;
                listener.onAdReady(placeholder);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
