/*
 * Plays a GroMore full-screen video by loading it on request and showing it once its media is
 * cached, using the load state of BaseFullVideo. showAd starts a load only when none is running.
 * onFullVideoCached then attaches the playback listener and shows the ad on _context. A load
 * failure, show failure, video error, skip or close each return _loadstate to 0, so the next
 * request loads again.
 */
package demo.adchannel.gromore;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import demo.adchannel.BaseFullVideo;

import org.json.JSONObject;

public class GMFullVideo extends BaseFullVideo
{
	private GMFullVideoAd _ad;
	private GMAdSlotFullVideo _adslot;

	private void showToast(String msg)
	{
	}

	public static GMFullVideo creator(Activity context, String id)
	{
		GMFullVideo ret = new GMFullVideo();
		ret.TAG = "GMFullVideoAd" + "(" + id + ")";
		ret._id = id;
		ret._context = context;
		return ret;
	}

	public void GMFullVideo()
	{
	}

	@Override
	protected void _load()
	{
		_loadstate = 1;
		// Each load replaces the earlier ad and slot; orientation 1 and a fixed user ID are sent
		// every time.
		_ad = new GMFullVideoAd(_context, _id);
		_adslot = new GMAdSlotFullVideo.Builder()
				.setUserID("user123")
				.setOrientation(1)
				.build();
		_ad.loadAd(_adslot, gmFullVideoAdLoadCallback);

	}

	@Override
	protected void _show()
	{
		// Calls made while a load is running (state 1) are ignored. State is never set to 2 here,
		// so display only happens from onFullVideoCached.
		if(_loadstate == 0)_load();
	}

	@Override
	public void showAd(JSONObject info)
	{
		// info is not read.
		_show();
	}

	private GMFullVideoAdLoadCallback gmFullVideoAdLoadCallback = new GMFullVideoAdLoadCallback() {
		@Override
		public void onFullVideoLoadFail(@NonNull AdError adError) {
			showToast("请先加载广告失败：code=" + adError.code + ",msg=" + adError.message);
			_loadstate = 0;
		}

		@Override
		public void onFullVideoAdLoad() {
			showToast("全屏加载成功！");
		}

		@Override
		public void onFullVideoCached() {
			showToast("全屏视频素材缓存成功！");
			// The listener is attached just before showing, so playback events from this _ad reset
			// the load state.
			_ad.setFullVideoAdListener(mTTFullVideoAdListener);
			_ad.showFullAd(_context);
		}
	};

	private GMFullVideoAdListener mTTFullVideoAdListener = new GMFullVideoAdListener() {
		@Override
		public void onFullVideoAdShow() {
			showToast("全屏show");
		}

		@Override
		public void onFullVideoAdShowFail(AdError adError) {
			showToast("全屏showFail");
			_loadstate = 0;
		}

		@Override
		public void onFullVideoAdClick() {
			showToast("全屏click");
		}

		@Override
		public void onFullVideoAdClosed() {
			showToast("全屏close");
			_loadstate = 0;
		}

		@Override
		public void onVideoComplete() {
			showToast("全屏播放完成");
		}

		@Override
		public void onVideoError() {
			showToast("全屏播放出错");
			_loadstate = 0;
		}

		@Override
		public void onSkippedVideo() {
			showToast("全屏跳过");
			_loadstate = 0;
		}

		@Override
		public void onRewardVerify(@NonNull RewardItem rewardItem) {

		}
	};
}
