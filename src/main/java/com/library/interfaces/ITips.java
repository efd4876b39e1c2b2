/*
 * Single-method callback that JSBridgeMgr.showTipsDialog hands on to TipsActivity along with the
 * dialog text.
 */
package com.library.interfaces;

/**
 * 提示弹窗按钮回调
 */
public interface ITips {
    void onCallback();
}
