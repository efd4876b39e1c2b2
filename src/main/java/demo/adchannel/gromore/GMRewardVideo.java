/*
 * Loads and shows a rewarded video through the ad SDK and reports each outcome to the JavaScript
 * layer through SysMgr.runJS. The inherited _loadstate is 0 for idle, 1 for loading and 2 for
 * ready. loadAd and showAd start _load from idle, and the load callbacks move the state to ready
 * or back to idle. showAd either shows at once or sets _waitplay, so that onRewardVideoCached
 * starts playback when caching finishes. onRewardVerify sets isRewarded. The close callback
 * reports 'close' or 'skipped' after 300 ms and returns the state to idle, so the next show loads
 * a fresh ad.
 */
package demo.adchannel.gromore;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import demo.adchannel.BaseRewardVideo;
import demo.sys.SysMgr;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class GMRewardVideo  extends BaseRewardVideo {

    private GMRewardAd _ad;
    private boolean loadSuccess;
    /**
     * Reset on each showAd and set only by onRewardVerify; it decides between 'close' and
     * 'skipped' when the ad closes.
     */
    private Boolean isRewarded = false;
    /**
     * Only sets the inherited fields; nothing is loaded until loadAd or showAd runs.
     */
    public static GMRewardVideo creator(AppActivity pContext,String id){
        GMRewardVideo ad = new GMRewardVideo();
        ad.TAG = "GMRewardVideo("+id+"):";
        ad._context = pContext;
        ad._id = id;
        ad.showLoge(ad.TAG,"GMRewardVideo creator");
        return ad;
    }
    //加载广告
    @Override
    public void loadAd() {
        // State 1 only logs and state 2 does nothing, so an ad that is loading or already loaded
        // is kept.
        if(_loadstate == 0)
            _load();
        else if(_loadstate == 1)
            showLoge(TAG,"GMRewardVideo....广告正在加载");
    }
    public void showLoge(String tag,String msg){
    }
    @Override
    protected void _load() {
        showLoge(TAG,"GMRewardVideo _load");
        // Every _load builds a new GMRewardAd and replaces the previous reference.
        _ad = new GMRewardAd(_context, _id);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setUserID("user123")//用户id,必穿参数
                .setUseSurfaceView(true)
                .setOrientation(1)//必填参数，期望视频的播放方向：GMAdConstant.HORIZONTAL 或 GMAdConstant.VERTICAL
                .build();

        // Set before loadAd, so a showAd that arrives during loading waits instead of starting a
        // second load.
        _loadstate = 1;
        _ad.loadAd(adSlot, new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoAdLoad() {
                // Marks the ad ready but does not check _waitplay; only onRewardVideoCached starts
                // a pending playback.
                loadSuccess = true;
                _loadstate = 2;
                showLoge(TAG,"GMRewardVideo _load RewardVideo ad success !"+_ad.isReady());
                if (_ad != null) {
                    showLoge(TAG,"reward ad loadinfos: " + _ad.getAdLoadInfoList());
                }
            }

            /**
             * 视频广告加载失败
             */
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // Back to idle, so the next showAd loads again.
                loadSuccess = false;
                // _waitplay is not cleared here, so a pending show still starts if a later load
                // reaches onRewardVideoCached.
                _loadstate = 0;
                showLoge(TAG,"GMRewardVideo _load RewardVideo ad error : " + adError.code + ", " + adError.message);
                if (_ad != null) {
                    Log.d(TAG,"reward ad loadinfos: " + _ad.getAdLoadInfoList());
                }
            }

            /**
             * 视频广告缓存成功，这时候展示广告不会有length的等待时间了
            */
            @Override
            public void onRewardVideoCached() {
                showLoge(TAG,"GMRewardVideo 缓存成功"+_ad.isReady());
                loadSuccess = true;
                _loadstate = 2;
                // Set when showAd arrived before the ad was ready; playback then starts as soon as
                // caching completes.
                if(_waitplay)
                    _show();
            }
        });
    }

    @Override
    public void showAd(JSONObject info) throws JSONException {
        // Cleared before every show so that a reward from an earlier viewing cannot count for this
        // one.
        isRewarded = false;
        showLoge(TAG,"GMRewardVideo  showAd"+info);
        _info=info;
        // State 2 shows at once. State 1 tells JS 'loading' and waits. State 0 tells JS 'loading'
        // too, marks the show as pending and starts a load.
        if(_loadstate == 2)
            _show();
        else if(_loadstate == 1) {
            _waitplay = true;
            SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Error('loading')");
        }
        else if (_loadstate == 0){
            _waitplay = true;
            SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Error('loading')");
            _load();
        }
    }

    @Override
    protected void _show() {

        showLoge(TAG,"_show"+_id);
        toShow();

        //广告播放后回调
        if (_ad != null) {
            // The same shared listener instance is attached before each show.
            _ad.setRewardAdListener(mTTRewardedAdListener);
            _ad.showRewardAd(_context);

        }
    }
    private GMRewardedAdListener mTTRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardedAdShow() {
            SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Play()");
            showLoge(TAG, "GMRewardVideo....激励onRewardedAdShow");
        }

        @Override
        public void onRewardClick() {
            showLoge(TAG, "GMRewardVideo  onRewardClick");
        }

        @Override
        public void onRewardedAdClosed() {
            showLoge(TAG, "GMRewardVideo  onRewardedAdClosed");
            //广告完全关闭后在发给js
            final Timer timer = new Timer();
            // Runs once after 300 ms on the Timer's own thread; cancel afterwards ends that
            // thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    //播放完整播放才给与奖励 否则只关闭广告
                    if(isRewarded){
                        SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Close('close')");
                    }else {
                        SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Close('skipped')");
                    }
                    // Returning to state 0 makes the next showAd load a new ad.
                    _waitplay = false;
                    _loadstate = 0;
                    timer.cancel();
                }
            }, 300);
        }
        @Override
        public void onVideoComplete() {
            showLoge(TAG, "GMRewardVideo  onVideoComplete");
        }

        @Override
        public void onVideoError() {
            // Resets to idle and reports an error, so the next showAd starts a new load.
            _loadstate = 0;
            showLoge(TAG, "GMRewardVideo  onVideoError");
            SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Error('error')");
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            isRewarded = true;
            _loadstate = 0;
            showLoge(TAG, "onRewardVerify");
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            // Defaults to 0 and "" when adError is null; the code reports the third-party SDK code
            // and message, not adError.code.
            int code = 0;
            String msg = "";
            if(adError!=null){
                code = adError.thirdSdkErrorCode;
                msg = adError.thirdSdkErrorMessage;
            }
            _loadstate = 0;
            showLoge(TAG, "GMRewardVideo, errCode: " + code + ", errMsg: " + msg);
            SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Error('error')");
        }
    };
}
