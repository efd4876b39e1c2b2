/*
 * Base for rewarded video ads. It has the same load, play and pending-show fields as the
 * interstitial base, plus a click flag, a placement id and two JSON slots. Unlike the interstitial
 * base, its script calls use fixed function names that do not include the ad id.
 */
package demo.adchannel;

import demo.adchannel.interfaces.IRewardAD;
import demo.sys.SysMgr;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;

public abstract class BaseRewardVideo implements IRewardAD
{		
	protected AppActivity _context;
	protected String _id;
	protected String TAG;

	//0未加载，1正在加载，2加载成功
	protected int _loadstate;
	//0未播放，1正在播放
	protected int _playstate;
	//等待加载成功播放
	protected boolean _waitplay;
	//是否是点击广告跳转
	protected boolean _isclickAd;
	
	/**
	 * Starts as an empty string rather than null.
	 */
	protected String _placementid = "";
	
	protected JSONObject _adPkgInfo;
	protected JSONObject _info;
	
	@Override
	public String getId()
	{
		return _id;
	}
	
	@Override
	public int getLoadState()
	{
		return _loadstate;
	}
	
	@Override
	public int getPlayState()
	{
		return _playstate;
	}
	
	@Override
	public boolean getWaitplay()
	{
		return _waitplay;
	}
	
	/**
	 * Unlike the interstitial reset, this also clears _isclickAd.
	 */
	protected void _initState()
	{
		_loadstate = 0;
		_playstate = 0;
		_waitplay = false;
		_isclickAd = false;
	}
	
	protected abstract void _load();
	protected abstract void _show();
	
	protected void toShow()
	{
		SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Play('" + "start" + "')");
	}
	
	protected void adReward(String channelCode)
	{
		SysMgr.getInst().runJS("jsbridge_showRewardVideoBack_Reportreward('" + "reward" + "')");
	}
	
	/**
	 * Does nothing here, so closing a reward video causes no reload unless a subclass overrides
	 * it.
	 */
	protected void adClose()
	{
		
	}
}
