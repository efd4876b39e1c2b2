/*
 * Holds the same load, play and waiting flags for full-screen video implementations. loadAd calls
 * the subclass _load only while _loadstate is 0 and leaves the state change to it. Resetting is
 * the protected _initState, for subclasses to call, rather than a public destroy.
 */
package demo.adchannel;

import android.app.Activity;

import demo.adchannel.interfaces.IFullScreenAD;

/**
 * Base for full-screen videos; subclasses supply _load and _show.
 */
public abstract class BaseFullVideo implements IFullScreenAD
{
	protected String TAG;
	protected String _id;
	protected Activity _context;

	//0未加载，1正在加载，2加载成功
	protected int _loadstate;
	//0未播放，1正在播放
	protected int _playstate;
	//等待加载成功播放
	protected boolean _waitplay;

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

	protected void _initState()
	{
		_loadstate = 0;
		_playstate = 0;
		_waitplay = false;
	}

	protected abstract void _load();
	protected abstract void _show();

	@Override
	public void loadAd()
	{
		if(_loadstate == 0)
			_load();
	}
}
