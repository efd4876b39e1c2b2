/*
 * Static helpers that forward tip-dialog show and close calls to the TipsActivity singleton and
 * show a short toast.
 */
package com.library;

import android.widget.Toast;

import com.library.interfaces.ITips;
import com.library.myActivity.MyActivity;
import com.library.tips.TipsActivity;

public class JSBridgeMgr {
    //显示提示弹窗
    public static void showTipsDialog(String content, ITips callback) {
        TipsActivity.getInst().show(content, callback);
    }

    //关闭提示弹窗
    public static void closeTipsDialog() {
        TipsActivity.getInst().close();
    }

    public static void showToast(String msg) {
        // MyActivity.inst is only set in MyActivity.onCreate, so this must run after that activity
        // is created.
        Toast.makeText(MyActivity.inst, msg, Toast.LENGTH_SHORT).show();
    }
}
