/*
 * Shows a native express ad in the shared express container, scaled to 70% and placed at a
 * caller-given top offset. showAd stores the offset and a wish to play, then _show attaches the
 * view when ready or starts a load when idle. When a load finishes, onAdReady completes the
 * pending show. Attaching the view is preceded by AdChannelMgr.conflictClose, and every destroyAd
 * ends with AdChannelMgr.conflictShow. Each ad is used once: closing destroys the view and resets
 * to idle, so the next showAd loads a fresh one.
 */
package demo.adchannel.vivo;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import demo.adchannel.AdChannelMgr;
import demo.adchannel.BaseExpressAd;
import demo.utils.Utils;
import demo.view.ViewMgr;

import org.json.JSONObject;

/**
 * Uses the same state codes as the banner: 0 idle, 1 loading, 2 ready, and play state 1 while
 * visible.
 */
public class VIVOExpressAd extends BaseExpressAd {

    private Activity _context = null;

    private UnifiedVivoNativeExpressAd _ad;
    private NativeResponse mNativeResponse;
    private VivoNativeExpressView _adView;
    private AdParams.Builder builder;
    private boolean _waitplay;
    /**
     * Top offset from the latest showAd, applied each time the view is attached.
     */
    private int _top = 0;

    /**
     * Width is the full screen width in pixels and height is fixed at 270; every load builds its
     * params from these.
     */
    public static VIVOExpressAd creator(Activity activity, String id) {
        VIVOExpressAd ad = new VIVOExpressAd();
        ad._context = activity;
        ad.TAG = "VIVONativeStreamActivity(" + id + ")";
        ad.builder = new AdParams.Builder(id);
        ad._id = id;
        DisplayMetrics dm = ad._context.getResources().getDisplayMetrics();
        ad.builder.setNativeExpressWidth(dm.widthPixels);
        ad.builder.setNativeExpressHegiht(270);
        ad.showTip(ad.TAG);
        return ad;
    }

    @Override
    protected void _load() {
        showTip("showexpressad_load");
        _ad = new UnifiedVivoNativeExpressAd(_context, builder.build(), expressListener);
        // Marked as loading before loadAd, so a ready or failed callback arriving during that call
        // is not overwritten.
        _loadstate = 1;
        _ad.loadAd();
    }

    @Override
    public void loadAd() {
        // Only idle (0) starts a load; calls while loading or ready do nothing.
        if (_loadstate == 0) {
            _load();
        }
    }

    @Override
    protected void _show() {
        if (_loadstate == 2) {
            // Already visible: returning here avoids adding the same view to the container twice.
            if (_playstate == 1) return;

            // AdChannelMgr is notified before this view takes its place.
            AdChannelMgr.getInst().conflictClose();
            _playstate = 1;
            showTip("_show");
            ViewMgr.getInst().getExpressContainer().addView(_adView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            // The view fills the container and is then scaled to 70% on both axes, around its
            // pivot, which defaults to the center.
            _adView.setScaleX(0.7f);
            _adView.setScaleY(0.7f);

            // Moves the scaled view to the top offset given to showAd.
            Utils.setViewPoistion(_adView,_top);

        } else if (_loadstate == 0) {
            loadAd();
        }
    }

    @Override
    public void showAd(int top, JSONObject data) {
        // Example: showAd(300, data) while idle stores 300 and starts a load, and onAdReady later
        // attaches the view at 300. The data is not read.
        _top = top;
        Log.e("showexpressad","showAd"+_top);
        _waitplay = true;
        _show();
    }

    @Override
    public void closeAd() {
        _waitplay = false;
        // destroyAd resets both states, so the next showAd builds a new ad instead of reusing this
        // one.
        destroyAd();
    }

    @Override
    public void destroyAd() {
        // Idle is set even when no view was ever created, and conflictShow runs on every destroy,
        // shown or not.
        _playstate = 0;
        _loadstate = 0;
        if (_adView != null) {
            _adView.destroy();
            ViewMgr.getInst().getExpressContainer().removeAllViews();
        }
        AdChannelMgr.getInst().conflictShow();
    }

    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdReady................");
            Log.d("showexpressad","VivoNativeExpressView广告加载成功");
            showTip("VivoNativeExpressView广告加载成功");
            if (null != adView) {
                _adView = adView;
                _adView.setMediaListener(mediaListener);
                // The container is cleared before ready is marked, so the following show attaches
                // only this new view.
                ViewMgr.getInst().getExpressContainer().removeAllViews();
                _loadstate = 2;
                if (_waitplay) _show();
            }


        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            showTip("广告被点击");
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.d("showexpressad","广告加载失败"+error.toString());
            // Back to idle so the next showAd or loadAd retries; _waitplay stays set.
            _loadstate = 0;
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdShow................");
            showTip("广告曝光");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.i(TAG, "onAdClose................");
            showTip("广告被关闭");
            ViewMgr.getInst().getExpressContainer().removeAllViews();
            // closeAd then drops the wish to play, destroys the view and resets to idle.
            closeAd();
        }
    };

    /**
     * Media callbacks only log.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCompletion() {
            showTip("onVideoCompletion................");
        }

        @Override
        public void onVideoPause() {
            showTip("onVideoPause................");
        }

        @Override
        public void onVideoStart() {
            showTip("onVideoStart................");
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            showTip("onVideoError:"+vivoAdError.getCode()+" "+vivoAdError.toString());
        }

        @Override
        public void onVideoPlay() {
            showTip("onVideoPlay................");
        }
    };

    protected void showTip(String msg) {
        // Every tip goes to the error log under the literal tag "TAG", not the instance TAG.
        Log.e("TAG", msg);
    }
}
