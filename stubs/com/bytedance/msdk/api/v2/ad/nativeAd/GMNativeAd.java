// Stand-in for the GroMore ad SDK's native ad: an express (template) ad that renders a placeholder view; see README.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class GMNativeAd {
    /** Image mode of a large single image ad. */
    private static final int IMAGE_MODE_LARGE_IMG = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String adUnitId;
    private final int width;
    private final int height;
    private GMNativeExpressAdListener nativeAdListener;
    private View expressView;
    private boolean destroyed;

    GMNativeAd(Context context, String adUnitId, int width, int height) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.width = width;
        this.height = height;
    }

    public boolean isExpressAd() {
        return true;
    }

    public int getAdImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public boolean hasDislike() {
        return true;
    }

    /** The placeholder has no dislike button, so the callback is never called. */
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.nativeAdListener = listener;
    }

    /** A large image ad plays no video, so the listener is never called. */
    public void setVideoListener(GMVideoListener listener) {
    }

    /** Builds the placeholder view, then posts onRenderSuccess with the slot's image size in px. */
    public void render() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    if (nativeAdListener != null) {
                        nativeAdListener.onRenderFail(null, "ad destroyed", 20003);
                    }
                    return;
                }
                expressView = makeView();
                if (nativeAdListener != null) {
                    nativeAdListener.onRenderSuccess(width, height);
                }
            }
        });
    }

    /** The rendered placeholder, or null before render succeeds or after destroy(). */
    public View getExpressView() {
        return expressView;
    }

    public void destroy() {
        destroyed = true;
        if (expressView != null) {
            ViewParent parent = expressView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(expressView);
            }
            expressView = null;
        }
    }

    private View makeView() {
        TextView view = new TextView(context);
        view.setText("Native ad placeholder (" + adUnitId + ")");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x99, 0x66, 0x33));
        view.setTextColor(Color.WHITE);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // The ad counts as shown once its view is attached to a window.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed && nativeAdListener != null) {
                            nativeAdListener.onAdShow();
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
