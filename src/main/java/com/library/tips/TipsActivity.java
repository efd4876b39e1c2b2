/*
 * Shows a tip dialog in its own activity. show stores the text and callback in static fields and
 * starts this activity from the host activity, and onCreate hands those saved values to
 * TipsDialog; close dismisses the dialog that TipsDialog created last.
 */
package com.library.tips;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.library.interfaces.ITips;
import com.library.myActivity.MyActivity;

public class TipsActivity extends AppCompatActivity {

    public static TipsActivity _Inst = null;
    public static TipsActivity getInst(){
        if(_Inst==null){
            return  _Inst = new TipsActivity();
        }
        return _Inst;
    }

    private static String _content ;
    private static ITips TCallback;

    public void show(String content,ITips callback){
        _content = content;
        TCallback = callback;
        MyActivity.inst.startActivity(new Intent(MyActivity.inst,TipsActivity.class));

    }
    public void close(){
        TipsDialog.closeDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before the dialog appears, so the activity window has no title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        TipsDialog.showDialog(this,_content,TCallback);

    }

}
