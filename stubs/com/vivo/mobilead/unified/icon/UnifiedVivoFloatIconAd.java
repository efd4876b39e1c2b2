// Stand-in for the vivo ad SDK's float icon ad: a 150x150 px placeholder in the activity's content; clicking it closes it; see README.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Unlike the vivo SDK, which requests an ad from its servers, a load in this stub makes no request
 * and succeeds on the next main-looper turn unless VivoAdError.failLoads is set. The icon is a
 * plain yellow square, and onAdClick is never called.
 */
public class UnifiedVivoFloatIconAd {
    private static final int ICON_SIZE_PX = 150;

    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean destroyed;
    private View view;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                if (VivoAdError.failLoads) {
                    loaded = false;
                    listener.onAdFailed(new VivoAdError(VivoAdError.NO_AD_CODE, VivoAdError.NO_AD_MSG));
                    return;
                }
                loaded = true;
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity, int left, int top) {
        if (destroyed) return;
        if (!loaded) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (destroyed) return;
                    listener.onAdFailed(new VivoAdError(VivoAdError.NOT_LOADED_CODE, VivoAdError.NOT_LOADED_MSG));
                }
            });
            return;
        }
        removeView();
        View icon = new View(activity);
        icon.setBackgroundColor(Color.YELLOW);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stands in for the icon's close button.
                removeView();
                listener.onAdClose();
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ICON_SIZE_PX, ICON_SIZE_PX);
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.leftMargin = left;
        lp.topMargin = top;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(icon, lp);
        view = icon;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeView();
    }

    private void removeView() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
