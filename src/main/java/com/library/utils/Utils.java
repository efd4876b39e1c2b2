/*
 * Groups independent helpers for the reporting code: loading asset text, looking up the app and
 * its process through the system, storing strings per activity, and making random digit strings.
 * They share no state beyond the lazily created instance and the MyUid key name that PointMgr uses
 * when saving the user id.
 */
package com.library.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class Utils {
    private static String TAG = "Utils";
    public static Utils _Inst = null;
    private JSONObject _config; //配置文件

    /**
     * Preference key under which PointMgr.openReporting saves the user id.
     */
    public static String MyUid ="MyUid";
    public static Utils getInst(){
        if(_Inst==null){
            return  _Inst = new Utils();
        }
        return _Inst;
    }

    /**
     * 获取assets里面文本内容文件
     * @param fileName "" - 文件名称(包含.json后缀名)
     * @param _context 上下文
     * @return 文件内容,读取失败时为已读取部分
     */
    public String getJson(String fileName,Context _context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = _context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine drops line breaks, so lines "a" and "b" come back as "ab".
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            // If opening the file fails, nothing has been appended and an empty string is
            // returned; an error mid-read returns the lines read so far.
            bf.close();
        } catch (IOException e) {
            showLoge("============================打点数据上报Utils=============================");
            showLoge("==项目assets目录下有没有"+fileName+"文件");
            showLoge("============================打点数据上报Utils=============================");
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 获取全局context
     *  是全局的，不是某个Activity或某个Service的，
     *  借助反射机制得到当前的Application context
     * @return 当前Application,获取失败返回 null
     */
    public static Application getCurApplication() {
        Application application = null;

        try {
            // Calls the hidden static ActivityThread.currentApplication; setAccessible and the
            // broad catch let any failure fall through to the second lookup.
            Class atClass = Class.forName("android.app.ActivityThread");
            Method method = atClass.getDeclaredMethod("currentApplication");
            method.setAccessible(true);
            application = (Application) method.invoke(null);
            Log.d("fw_create", "curApp class1:" + application);
        } catch (Exception e) {
            Log.d("fw_create", "e:" + e.toString());
        }
        if (application != null) {
            return application;
        }

        try {
            // AppGlobals.getInitialApplication is the fallback; if it fails too, null is returned.
            Class atClass = Class.forName("android.app.AppGlobals");
            Method method = atClass.getDeclaredMethod("getInitialApplication");
            method.setAccessible(true);
            application = (Application) method.invoke(null);
            Log.d("fw_create", "curApp class2:" + application);
        } catch (Exception e) {
            Log.d("fw_create", "e:" + e.toString());
        }

        return application;

    }

    public boolean isAppOnForeground(Activity _this) {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) _this.getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);

        String packageName = _this.getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list counts as not in the foreground.
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }


    /**
     * 保存数据到本地
     * @param _activity 当前Activity
     * @param key 键
     * @param value 值
     * @return 是否保存成功
     */
    public static Boolean saveData(Activity _activity,String key,String value){
        Boolean isSave =false;
        try {
            // getPreferences is scoped to the activity's class, so getData reads back a value only
            // when given an activity of the same class.
            SharedPreferences settings = _activity.getPreferences(Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(key,value);
            // commit writes synchronously and returns whether the write succeeded; an exception
            // leaves the result false.
            isSave=editor.commit();
        } catch (Exception e) {
            Log.e(TAG,"存储数据 saveData error :"+e.getMessage());
            e.printStackTrace();
        }

        return isSave;
    }

    public static String getData(Activity _activity,String key,String defaultValue){
        String result="";

        try {
            SharedPreferences settings = _activity.getPreferences(Activity.MODE_PRIVATE);
            // A missing key returns defaultValue; a null result or an exception gives an empty
            // string.
            result= settings.getString(key,defaultValue);
            if(result==null){
                result="";
            }
        } catch (Exception e) {
            Log.e(TAG,"获取数据 getData error :"+e.getMessage());
            e.printStackTrace();
        }


        return result;

    }


    /**
     * 固定长度随机数字串,每位为1-9
     * @param strLength 长度
     * @return 随机数字串
     */

    public static String getRandom(int strLength){
        Random rm = new Random();
        StringBuffer buffer = new StringBuffer();

        // 逐位生成 1-9 的随机数字
        for (int i = 1; i <= strLength; i++) {
            // nextInt(9) yields 0 to 8, so adding 1 gives digits 1 to 9, and a zero or negative
            // length returns an empty string; for example, length 4 might give "5137".
            buffer.append("" + (rm.nextInt(9) + 1));
        }

        return String.valueOf(buffer);
    }



    public void showLoge(String _log){
        Log.e(TAG,_log);
    }
}
