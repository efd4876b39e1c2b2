/*
 * Obtains the device advertising identifiers before device points start. On Android versions
 * before 10, init starts devicePoint right away. From 10 on, it initializes the identifier SDK,
 * which reports back through OnSupport. OnSupport stores OAID, VAID and AAID in static fields and
 * then starts devicePoint. The getters return those fields, which stay empty strings until the
 * callback has run.
 */
package com.library.utils;

import android.os.Build;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.library.myActivity.MyActivity;
import com.library.reporting.devicePoint;

/**
 * @Description: oaid获取
 */
public class OaidMgr implements IIdentifierListener {
    public static OaidMgr _Inst;
    public static final String TAG = "OaidMgr";
    /**
     * Holds -1 until InitSdk returns; getDeviceIds calls InitSdk only while the value is still -1,
     * so any returned code stops later attempts.
     */
    private int isCertInit = -1;
    public boolean isSDKLogOn = true;
    public static String OAID="";
    public static String VAID="";
    public static String AAID="";

    public static OaidMgr getInst(){
        if(_Inst==null){
            return  _Inst = new OaidMgr();
        }
        return _Inst;
    }


    public void init(){
        // Only Android 10 and later wait for the OAID SDK before starting device points.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // (1)Android 10.0之前的设备，直接初始化设备打点
            devicePoint.getInst().init();
        } else {
            // (2)Android 10.0及之后的设备，先初始化获取OAID的SDK
            getDeviceIds();
        }
    }

    public String getOAID(){
        return OAID;
    }

    public String getVAID(){
        return VAID;
    }

    public String getAAID(){
        return AAID;
    }

    // 初始化SDK，结果通过 OnSupport 回调返回
    public void getDeviceIds() {
        if (isCertInit == -1) {
            try {
                isCertInit = MdidSdkHelper.InitSdk(MyActivity.inst, isSDKLogOn, this);
            } catch (Error e) {
                e.printStackTrace();
            }
            if (isCertInit == -1) {
                Log.w(TAG, "获取OAID: cert init failed");
            }
        }
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        // A null supplier returns before devicePoint starts, so device points are not initialized
        // on this path.
        if (idSupplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        boolean isSupported = idSupplier.isSupported();
        boolean isLimited = true;
        OAID = idSupplier.getOAID();
        VAID = idSupplier.getVAID();
        AAID = idSupplier.getAAID();
        String ids = "support: " + (isSupported ? "true" : "false") + "\n" +
                "limit: " +
                (isLimited ? "true" : "false") + "\n" +
                "OAID: " + OAID + "\n" +
                "VAID: " + VAID + "\n" +
                "AAID: " + AAID + "\n";
        Log.d(TAG, "onSupport: ids: \n" + ids);
        devicePoint.getInst().init();

    }


}
