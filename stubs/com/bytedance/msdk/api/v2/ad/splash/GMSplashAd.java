// Stand-in for the GroMore ad SDK's splash ad: shows a placeholder view that dismisses itself after 3 s; see README.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    /** How long a shown splash stays before it dismisses itself. */
    private static final long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String adUnitId;
    private GMSplashAdListener listener;
    private View splashView;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final GMAdSlotSplash slot, GMNetworkRequestInfo networkRequestInfo,
            final GMSplashAdLoadCallback callback) {
        // This stub ignores networkRequestInfo and never calls onAdLoadTimeout; failure comes only
        // from the static flag, read when loadAd is called.
        final boolean fail = AdError.failLoads;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    callback.onSplashAdLoadFail(new AdError(20001, "no fill"));
                    return;
                }
                splashView = makeView(slot.getImageAdWidth(), slot.getImageAdHeight());
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    /**
     * Adds the loaded placeholder to the container and posts onAdShow; after 3000 ms the view is
     * removed and onAdDismiss is called. With nothing loaded it answers onAdShowFail.
     */
    public void showAd(ViewGroup container) {
        final View view = splashView;
        if (view == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdShowFail(new AdError(20002, "ad not ready"));
                    }
                }
            });
            return;
        }
        splashView = null;
        container.addView(view);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        // The stub dismisses itself after a fixed 3000 ms and never calls onAdSkip or onAdClicked,
        // as its plain view offers no skip button and takes no clicks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                if (listener != null) {
                    listener.onAdDismiss();
                }
            }
        }, SHOW_MILLIS);
    }

    private View makeView(int width, int height) {
        TextView view = new TextView(activity);
        view.setText("Splash ad placeholder (" + adUnitId + ")");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x33, 0x99, 0x66));
        view.setTextColor(Color.WHITE);
        int w = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
        int h = height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(new ViewGroup.LayoutParams(w, h));
        return view;
    }
}
