/*
 * Game activity that, after MyActivity installs its frame, runs SysMgr pre-init, ViewMgr init and
 * SysMgr after-init in that order. It then loads the reporting config from reportconfig.json,
 * starts OAID lookup and creates the anti-addiction check, and forwards window focus changes to
 * SysMgr.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.library.myActivity.MyActivity;
import com.library.reporting.PointMgr;
import com.library.utils.OaidMgr;
import com.library.utils.Utils;
import com.yaoling.hecheng.dibiao.R;

import demo.sys.SysMgr;
import demo.taptap.RealName;
import demo.view.ViewMgr;

public class AppActivity extends MyActivity {
    public static AppActivity Inst;
    public RealName realName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the managers run, so code reading AppActivity.Inst during their setup sees
        // this activity.
        Inst = this;
        SysMgr.getInst().preInit(this);
        ViewMgr.getInst().Init();
        SysMgr.getInst().afterInit();
        //打点初始化
        PointMgr.getInst().setConfig(Utils.getInst().getJson("reportconfig.json", this));
        OaidMgr.getInst().init();
        //防沉迷
        realName = new RealName(this, getString(R.string.taptap_game_identifier));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SysMgr.getInst().onWindowFocusChanged(hasFocus);
    }
}
