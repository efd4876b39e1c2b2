// Stand-in for the GroMore ad SDK's banner ad: loads a placeholder view; see README.
package com.bytedance.msdk.api.v2.ad.banner;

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
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private View bannerView;
    private boolean destroyed;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * The real SDK requests an ad from its networks and may answer after any delay. This stub
     * makes no request: on the next main-looper turn it either fails with code 20001 or builds a
     * placeholder view, depending on AdError.failLoads as it was when loadAd was called.
     */
    public void loadAd(final GMAdSlotBanner slot, final GMBannerAdLoadCallback callback) {
        final boolean fail = AdError.failLoads;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (fail) {
                    callback.onAdFailedToLoad(new AdError(20001, "no fill"));
                    return;
                }
                bannerView = makeView(slot.getBannerSize());
                callback.onAdLoaded();
            }
        });
    }

    /** The loaded placeholder, or null before a load has succeeded or after destroy(). */
    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        destroyed = true;
        if (bannerView != null) {
            ViewParent parent = bannerView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(bannerView);
            }
            bannerView = null;
        }
    }

    private View makeView(int bannerSize) {
        // Common banner sizes in dp, picked by the slot's size code; anything else gets 320x50.
        int w = 320;
        int h = 50;
        switch (bannerSize) {
            case 2: w = 320; h = 100; break;
            case 3: w = 300; h = 250; break;
            case 4: w = 468; h = 60; break;
            case 5: w = 728; h = 90; break;
            default: break;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        TextView view = new TextView(activity);
        view.setText("Banner ad placeholder (" + adUnitId + ")");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        view.setTextColor(Color.WHITE);
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(w * density), Math.round(h * density)));
        // The banner counts as shown once its view is attached to a window.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed && listener != null) {
                            listener.onAdShow();
                        }
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
