/*
 * Runs the anti-addiction UI kit for a Cocos game and reports its results to JS. The constructor
 * initializes the kit with payment and online-time limits, the switch-account option and one
 * shared callback, so it must run before customAntiAddiction. customAntiAddiction reports a stored
 * success straight away, shows a retry tip when offline, or starts the kit's real-name flow. The
 * callback and customAntiAddiction share state through the flag stored under the authentication
 * key and through AntID.
 */
package demo.taptap;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.library.JSBridgeMgr;
import com.library.interfaces.ITips;
import com.library.privacy.SPUtil;
import com.library.utils.systemMgr;
import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;
import com.tapsdk.antiaddictionui.AntiAddictionUICallback;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;

import demo.sys.SysMgr;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class RealName {

    private Activity _activity;
    public String TAG = "RealName";
    private Boolean useTimeLimit = true;
    private Boolean usePaymentLimit = true;
    private Boolean showSwitchAccount = true;
    private String gameIdentifier;
    /**
     * Static, so every instance sees the id most recently stored by customAntiAddiction.
     */
    private static String AntID;

    private String authentication = "authentication";
    private AntiAddictionUICallback antiAddictionUICallback = new AntiAddictionUICallback() {
        @Override
        public void onCallback(int code, Map<String, Object> extraMsg) {

            if (code == 500) {
                // The flag is stored before enterGame so that later customAntiAddiction calls take
                // the early-success path.
                SPUtil.put(_activity, authentication, true);
                AntiAddictionUIKit.enterGame();// 开放SDK游戏时长控制
                showLoge("玩家登录后判断当前玩家可以进行游戏");
                SysMgr.getInst().runJS("jsbridge_onAntiAddiction('" + "success" + "')");
            }

            if (code == 9002) {
                // The code is concatenated without quotes, so JS receives the number 9002 rather
                // than a string like the success case.
                SysMgr.getInst().runJS("jsbridge_onAntiAddiction(" + code + ")");
            }

            if (code == 1001) {
                showLoge("切换账号");
                AntiAddictionUIKit.logout();//调用以清空实名认证的结果和管理时长的数据
                // Resetting the flag before re-entry matters: with true still stored,
                // customAntiAddiction would report success and never call startup.
                SPUtil.put(_activity, authentication, false);
                customAntiAddiction(AntID);//重新进入游戏，防沉迷
            }
        }
    };

    /**
     * The three Boolean fields are already true here because field initializers run before the
     * constructor body.
     */
    public RealName(AppActivity _this, String identifier) {
        _activity = _this;

        gameIdentifier = identifier;
        //设置防沉迷
        AntiAddictionUIKit.init(_activity, gameIdentifier, new AntiAddictionFunctionConfig.Builder()
                .enablePaymentLimit(usePaymentLimit).enableOnLineTimeLimit(useTimeLimit).showSwitchAccount(showSwitchAccount).build(), antiAddictionUICallback);
    }

    private void showLoge(String msg) {
        Log.e(TAG, msg);
    }

    public void customAntiAddiction(String userId) {
        showLoge("防沉迷customAntiAddiction");

        // Once any callback with code 500 has stored true under this key, later calls skip the SDK
        // and report success to JS at once, even after a restart, until an account switch.
        Boolean status = (Boolean) SPUtil.get(_activity, authentication, false);
        if (status) {
            //跳到用户实名状态
            SysMgr.getInst().runJS("jsbridge_onAntiAddiction('" + "success" + "')");
            return;
        }
        // The player's id is kept for the callback's account switch, which re-enters with it.
        AntID = userId;

        //检查是否有网络连接
        Boolean isNetConnect = systemMgr.existAvailableNetwork(_activity);
        if (!isNetConnect) {
            showLoge("显示tips");
            // The dialog is posted through a Handler on the main Looper, so it is shown on the UI
            // thread whatever thread calls this method.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            final String msg = "\n连接失败,请检查网络或与开发商联系.\n";
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    JSBridgeMgr.showTipsDialog(msg, new ITips() {
                        @Override
                        public void onCallback() {
                            // Network is checked again on each tap; the dialog closes only when a
                            // connection exists, otherwise only a toast appears.
                            if (systemMgr.existAvailableNetwork(_activity)) {
                                JSBridgeMgr.closeTipsDialog();

                                //实名入口
                                showLoge("显示实名1");
                                AntiAddictionUIKit.startup(_activity, false, AntID, "");
                                return;
                            } else {
                                JSBridgeMgr.showToast("连接失败,请检查网络!");
                            }
                        }
                    });
                }
            });

            // Returning here keeps startup from running offline; the dialog's retry is then the
            // only path into it.
            return;
        }

        //实名入口
        AntiAddictionUIKit.startup(_activity, false, AntID, "");
    }
}
