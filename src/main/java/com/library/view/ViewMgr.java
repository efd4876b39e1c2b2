/*
 * Keeps one shared instance that inflates a layout into the host activity's frame and holds the
 * frame containers found there, which other code fetches through the getters. Init must run after
 * MyActivity.inst is set and before any getter is used; until then the getters return null.
 */
package com.library.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.mylibrary.R;
import com.library.myActivity.MyActivity;

public class ViewMgr {
	private FrameLayout _splash_container;
	private FrameLayout _banner_container;
	private FrameLayout _qmo_container;
	private FrameLayout _express_container;
	private RelativeLayout _btnMislead;
	
	private static ViewMgr _inst;
	/**
	 * Lazily creates the instance on first call; creation is not synchronized.
	 */
	public static ViewMgr getInst() {
		if (_inst == null) {
			_inst = new ViewMgr();
		}
		return _inst;
	}
	
	public static String TAG = "ViewMgr";
	
	public void Init() {
		// Inflating with a null parent means the root's layout params apply only once addView
		// attaches it.
		View container = LayoutInflater.from(MyActivity.inst).inflate(R.layout.activity_main, null);
		((MyActivity) MyActivity.inst).aFrameLayout.addView(container);
		
		// Splash and express containers are searched across the whole activity, but the banner
		// only inside the inflated view.
		_splash_container      = MyActivity.inst.findViewById(R.id.splash_container);
		_banner_container      = container.findViewById(R.id.banner_container);
		_express_container     = MyActivity.inst.findViewById(R.id.native_express_container);
	}
	
	public FrameLayout getSplashContainer() {
		return _splash_container;
	}
	public FrameLayout getBannerContainer() {
		return _banner_container;
	}
	public FrameLayout getQMOContainer() {
		return _qmo_container;
	}
	public FrameLayout getExpressContainer() {
		return _express_container;
	}

	public void showBtnMislead(int x,int y) {
	}

	public void hideBtnMislead() {
		// Returns early while the layout reference is still unset.
		if (_btnMislead == null) {return;}
    	_btnMislead.setVisibility(View.INVISIBLE );
	}
}
