/*
 * Builds a tip dialog that cannot be cancelled and shows the given text and a confirm button,
 * sized to 80% of the screen width. showDialog stores the activity, text and callback in static
 * fields before constructing, because the constructor's initView reads them; closeDialog dismisses
 * the most recent dialog.
 */
package com.library.tips;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.library.interfaces.ITips;
import com.library.utils.systemMgr;

/**
 * @Description: 提示语弹窗
 */
public class TipsDialog extends Dialog {

    private static Activity _activity;
    private static ITips  TCallback;
    private static String _content;
    private static TipsDialog _dialog =null;

    public TipsDialog(Activity context) {
        super(context, R.style.PrivacyThemeDialog);
        setContentView(R.layout.dialog_tips);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }
    public static void showDialog(Activity activity, String content,ITips callback){
        _activity = activity;
        _content = content;
        TCallback = callback;
        _dialog = new TipsDialog(_activity);
        _dialog.show();
    }

    public static void closeDialog(){
        // Throws a NullPointerException if showDialog has never run, since _dialog starts null.
        _dialog.dismiss();
    }
    private void initView() {
        final TextView tv_content =findViewById(R.id.tips_content);
        final TextView tv_enter =findViewById(R.id.btn_enter);
        tv_content.setText(_content);

        //以屏幕宽为基准设置弹窗宽度
        Display d = _activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        //获取到窗口控件的布局配置,然后从新配置控件的宽,并生效
        p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕宽度的0.8
        getWindow().setAttributes(p);

        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a network available, the dialog and its host activity close; in both cases
                // the callback runs afterwards.
                if(systemMgr.existAvailableNetwork(_activity)){
                    dismiss();
                    _activity.finish(); //有网络时关闭提示页
                }

                TCallback.onCallback();


            }
        });

    }

}
