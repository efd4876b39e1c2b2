/*
 * Wraps one vivo rewarded-video placement and reports its progress to the JavaScript layer through
 * SysMgr.runJS. loadAd and showAd are the entry points, while _load and _show do the SDK work.
 * _loadstate tracks unloaded, loading and loaded, and _waitplay lets a show request made before
 * loading finishes start the video once onAdReady arrives. The ad listener and the media listener
 * move the state back to unloaded on failure, completion or close. On close, JS is told whether a
 * reward was granted.
 */
package demo.adchannel.vivo;

import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.adchannel.AdChannelMgr;
import demo.adchannel.BaseRewardVideo;
import demo.sys.SysMgr;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class VIVORewardVideo extends BaseRewardVideo {

  private UnifiedVivoRewardVideoAd _ad;

  // 0: 未加载, 1: 加载中, 2: 已加载
  private int _loadstate;

  /**
   * Set to 1 when the video starts, and back to 0 on a video error or completion.
   */
  private int _playstate;

  /**
   * Set by showAd and cleared on close. While it is true, onAdReady starts playback straight away.
   */
  private boolean _waitplay;

  private AdParams.Builder builder;

  /**
   * Factory that sets the id, context and log tag inherited from BaseRewardVideo, and prepares one
   * builder that every later load reuses.
   */
  public static VIVORewardVideo creator(AppActivity context, String adid){
    VIVORewardVideo ret = new VIVORewardVideo();
    ret._id = adid;
    ret._context = context;
    // The tag carries the ad id, so logs from several placements can be told apart.
    ret.TAG = "VIVORewardVideo("+adid+"):";

    ret.builder = new AdParams.Builder(adid);
    ret.builder.setSplashOrientation(1);
    
    ret._waitplay = false;

    ret.showLoge("creator");
    return ret;
  }

  //当前是否已获得奖励
  private Boolean isRewarded = false;

  //监听广告的行为的地方
  private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {
    public void onAdReady() {
      showLoge("onAdReady 广告加载成功");
      _loadstate = 2;
      if(_waitplay) {
        _show();
      }
    }
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
      showLoge("onAdFailed 广告加载失败:"+vivoAdError.toString());
      SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Error('error')");
      // Going back to state 0 lets the next loadAd or showAd start a fresh load.
      _loadstate = 0;
      _playstate = 0;
    }
    @Override
    public void onAdClick() {
      showLoge("onAdClick 广告被点击");
    }
    @Override
    public void onAdShow() {
      showLoge("onAdShow 广告展示成功");
    }
    @Override
    public void onAdClose() {
      showLoge("onAdClose 广告被关闭");
      _waitplay = false;
      // The close result reaches JS 500 ms later on a timer thread, not the UI thread. isRewarded
      // picks 'close' when onRewardVerify fired and 'skipped' when it did not.
      final Timer timer = new Timer();
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          _loadstate = 0;
          if(isRewarded) {
            SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Close('close')");
          }else {
            SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Close('skipped')");
          }
          timer.cancel();
        }
      }, 500);
    }
    @Override
    public void onRewardVerify() {
      showLoge("onRewardVerify 奖励下发");
      isRewarded = true;
    }
  };

  //视频事件监听 播放开始/完成/播放错误/暂停/播放
  private MediaListener mediaListener = new MediaListener() {
    @Override
    public void onVideoCached() {

    }
    @Override
    public void onVideoStart() {
      SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Play()");
      showLoge("onVideoStart 开始播放视频广告");
      _playstate = 1;
    }
    @Override
    public void onVideoPause() {
      showLoge("onVideoPause....");
    }
    @Override
    public void onVideoPlay() {
      showLoge("onVideoPlay....");
    }
    @Override
    public void onVideoError(VivoAdError vivoAdError) {
      showLoge("onVideoError: 视频播放错误" + vivoAdError.toString());
      SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Error('error')");
      _loadstate = 0;
      _playstate = 0;
    }
    @Override
    public void onVideoCompletion() {
      showLoge("onVideoCompletion 视频播放结束");
      // Completion clears the load state before the close callback runs. The close timer sets it
      // to 0 again.
      _loadstate = 0;
      _playstate = 0;
    }
  };

  @Override
  protected void _load(){
    showLoge("_load");
    // A new SDK ad object is made for each load, and the media listener is attached before loading
    // starts.
    _ad = new UnifiedVivoRewardVideoAd(_context, builder.build(), adListener);
    _ad.setMediaListener(mediaListener);
    // Marking the ad as loading before the request is sent makes showAd answer 'loading' and not
    // start a second load.
    _loadstate = 1;
    _ad.loadAd();
  }

  @Override
  protected void _show(){
    showLoge("_show");
    if(_loadstate == 2) {
      // Resetting the flag before each show stops a reward from an earlier video counting for this
      // one. onRewardVerify sets it to true.
      isRewarded = false;
      _ad.showAd(_context);
    }
  }

  @Override
  public void loadAd() {
    showLoge("loadAd");
    // Only an unloaded ad starts a load, so calls made while loading or already loaded are
    // ignored.
    if (_loadstate == 0) {
      _load();
    }
  }

  @Override
  public void showAd(JSONObject data) throws JSONException
  {
    showLoge("showAd");
    // The flag is set even when the ad is not ready. For example, with state 0, JS gets 'loading'
    // and _load sets the state to 1; later onAdReady sets it to 2 and, since _waitplay is true,
    // calls _show.
    _waitplay = true;
    if (_loadstate == 2) {
      _show();
    }else if (_loadstate == 1) {
      SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Error('loading')");
    }else if (_loadstate == 0) {
      // 没加载好，重新加载，并等待加载完成后自动显示视频广告
      SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Error('loading')");
      _load();
    }
  }

  /**
   * Shows a short Android Toast in the stored context.
   */
  protected void showTip(String s) {
    Toast.makeText(_context, s, Toast.LENGTH_SHORT).show();
  }

  /**
   * Sends every message to AdChannelMgr with this instance's tag.
   */
  public void showLoge(String s) {
    AdChannelMgr.showLog(TAG, s);
  }

}
