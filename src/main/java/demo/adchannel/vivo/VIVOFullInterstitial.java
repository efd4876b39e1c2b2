/*
 * Plays a full-screen interstitial video as load-then-play: showAd only starts a load, and
 * onAdReady shows the video as soon as the SDK delivers it. _loadstate guards against overlapping
 * loads. It is 1 while loading and returns to 0 when the video starts, errors, fails or closes.
 * Each _load builds a new SDK object with the same params and attaches the media listener before
 * requesting the video.
 */
package demo.adchannel.vivo;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import demo.adchannel.BaseFullVideo;

import org.json.JSONException;
import org.json.JSONObject;

public class VIVOFullInterstitial extends BaseFullVideo {

    /**
     * Replaced by every _load and used by _show and onAdReady.
     */
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    private AdParams videoAdParams;
    private VivoInterstitialAd _ad;
    /**
     * 0 idle, 1 loading; this class never sets 2, since a ready ad is shown right away.
     */
    private int _loadstate;
    private int _playstate;
    private boolean _waitplay;



    public static VIVOFullInterstitial creator(Activity activity, String id) {
        VIVOFullInterstitial ad = new VIVOFullInterstitial();
        ad._context = activity;
        // Params are built once from the id and reused by every load.
        ad.videoAdParams = new AdParams.Builder(id).build();
        ad.TAG = "VIVOFull:";
        ad._id = id;
        ad._initState();
        return ad;
    }

    @Override
    protected void _load() {
        Log.e("TAG", "广告加载"+_loadstate);
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(_context,
                                                           videoAdParams,
                                                           interstitialAdListener);
        // Attached before loadVideoAd so video events from this load reach the media listener.
        vivoInterstitialAd.setMediaListener(mediaListener);
        // Marked before the request so a failure callback's reset to 0 is not overwritten.
        _loadstate = 1;
        vivoInterstitialAd.loadVideoAd();
    }

    @Override
    protected void _show() {
        Log.e("showinterstitialad","showinterstitialad: _show");
        // Shows the object created by the most recent _load, so a load must have run first.
        vivoInterstitialAd.showVideoAd(_context);
    }

    @Override
    public void loadAd() {
        Log.e("TAG", "广告加载loadAd");
        // Repeated showAd calls during a load are ignored, not queued.
        if (_loadstate == 0) {
            _load();
        }
    }

    @Override
    public void showAd(JSONObject data) throws JSONException {
        Log.e("TAG","showinterstitialad: showAd");
        // The data is not read; playback follows from onAdReady.
        loadAd();
    }

    private UnifiedVivoInterstitialAdListener interstitialAdListener =
            new UnifiedVivoInterstitialAdListener() {
                //广告数据拉取成功
                @Override
                public void onAdReady(boolean playable) {
                    showTip("onAdReady");
                    // The playable flag is not checked; the video is shown as soon as the data
                    // arrives.
                    vivoInterstitialAd.showVideoAd(_context);

                }

                //广告加载失败等异常
                @Override
                public void onAdFailed(VivoAdError error) {

                    Log.d(TAG, "onAdFailed: " + error.toString());
                    showTip("onAdFailed"+error.toString());
                    // Idle again, so the next showAd retries with a new object.
                    _loadstate = 0;
                }

                //广告点击
                @Override
                public void onAdClick() {
                    Log.d(TAG, "onAdClick");
                    showTip("onAdClick");
                }

                @Override
                public void onAdShow() {
                    Log.d(TAG, "onAdShow");
                    showTip("onAdShow");

                }

                @Override
                public void onAdClose() {
                    Log.d(TAG, "onAdClose");
                    showTip("onAdClose");
                    // Closing also returns to idle so the next showAd loads again.
                    _loadstate = 0;
                }
            };

    private MediaListener mediaListener = new MediaListener() {
        //原生视频开始播放
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
            showTip("onVideoStart");
            // Reset on start, so a showAd during playback already begins the next load.
            _loadstate = 0;
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
            showTip("onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
            showTip("onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.d(TAG, "onVideoError: " + error.toString());
            showTip("onVideoError: " + error.toString());
            // A video error frees the guard the same way a load failure does.
            _loadstate = 0;
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
            showTip("onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showTip("onVideoCached");
        }
    };

    public void showTip(String msg) {
        // Logs under the literal tag "TAG", not the instance TAG.
        Log.e("TAG", msg);
    }
}
