/*
 * Cocos activity base that, once the engine's own onCreate has run, publishes itself in a static
 * field and installs an empty FrameLayout as the content view.
 */
package com.library.myActivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 游戏主Activity的基类: 记录当前实例,并提供给原生视图挂载的根布局
 */
public class MyActivity extends Cocos2dxActivity {
    public static Activity inst;
    public FrameLayout aFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inst = this;
        aFrameLayout = new FrameLayout(this);
        // setContentView replaces any content set during super.onCreate, so this frame becomes the
        // content root.
        setContentView(aFrameLayout);
    }
}
