/*
 * Collects analytics points and uploads them. setConfig parses a JSON config string, reads the
 * upload base address and route from it into shared static state, and then starts the startup,
 * heartbeat and ad-reward point modules. openReporting comes after that: it stores the user id in
 * static state and local storage, then turns on heartbeat and reward reporting with that id.
 * sendPoint posts a JSON point to the base address plus route on a new thread, filling in the id
 * fields, and sends only once setConfig has found both config keys. Every log line goes through
 * showLoge and is off unless setLog turns it on.
 */
package com.library.reporting;

import android.util.Log;

import com.library.myActivity.MyActivity;
import com.library.utils.Utils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PointMgr {
    /**
     * Parsed config; stays null until loadConfig parses a non-empty, valid string.
     */
    public static JSONObject _config; //配置文件
    private String _configName = "reportconfig.json"; //打点配置文件名
    private String TAG = "PointMgr";//日志标签
    public static boolean isLog=false;//sdk 日志开关
    public static String httpUrl; //上传打点数据后台接口地址
    public static String uid=""; //用户id,标识平台账号
    public static String gameId =""; //游戏id
    /**
     * Route that sendPoint appends to httpUrl, read from the trackEvent key; it is null until
     * then, which makes sendPoint drop points.
     */
    private String eRoute =null;
    long  duration =20; //心跳时长


    public static PointMgr _Inst = null;

    public static PointMgr getInst(){
        if(_Inst==null){
            return  _Inst = new PointMgr();
        }
        return _Inst;
    }


    public void setLog(Boolean isLog){
        this.isLog =isLog;
    }

    /**
     * Order matters: the config is loaded before httpUrl and eRoute are read, and both are read
     * before the point modules start. An empty or invalid string leaves _config as it was (null at
     * first), so with no earlier config both addresses become null and sendPoint skips every
     * upload.
     */
    public void setConfig(String _configStr){
        //加载配置文件
        loadConfig(_configStr);
        //获取后台上报打点的接口地址
        httpUrl = getInst().getJsonValue("httpUrl");
        eRoute = getInst().getJsonValue("trackEvent"); //路由地址,表示后台的接口.
        showLoge("=========================================================================================");
        showLoge("======================================打点初始化==========================================");
        showLoge("=========================================================================================");
        startPoint.getInst().init(); //启动打点
        //心跳打点,初始化
        durationPoint.getInst().init();
        //广告观看上报,初始化
        rewardPoint.getInst().init();
        showLoge("=========================================================================================");
        showLoge("======================================初始化完成==========================================");
        showLoge("=========================================================================================");
    }

    /**
     * 设置游戏用户Id,保存到本地,并开启时长打点和广告视频打点
     */
    public void openReporting(String _uid){
        showLoge("=========================================================================================");
        showLoge("=============================开启时长打点和广告视频打点====================================");
        showLoge("=========================================================================================");
        showLoge("u==>"+_uid);
        uid = _uid;//u==>游戏用户Id
        // The save result is ignored, so a failed save is only logged inside Utils.
        Utils.getInst().saveData(MyActivity.inst,Utils.getInst().MyUid,uid);
        //初始化,并开启业务的打点
        durationPoint.getInst().openDurationPoint(uid);
        //广告观看上报[重置数据赋值uid]
        rewardPoint.getInst().openRewardReport(uid);
    }

    /**
     * 事件执行,自定义事件
     * @param eData 事件数据,json字符串
     */
    public void sendEvent(String eData){
        try {
            // Starts from uid and gameId, then copies each top-level key of eData, so an eData key
            // named uid or gameId replaces the stored value; for example {"level":3} adds level
            // with the value "3".
            Map<String, String> myMap = new HashMap<>();
            myMap.put("uid", uid);//用户Id
            myMap.put("gameId", gameId);//游戏项目id
            JSONObject jsonObject = new JSONObject(eData);
            Iterator<String> iterator = jsonObject.keys();//拿到key数组
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                showLoge("key=>  "+key+"|| value=>"+value);
                myMap.put(key, value);
            }

            showLoge("myMap.toString()=>"+myMap.toString());
        } catch (JSONException e) {
            showLoge("===============发送自定义事件失败===================");
            showLoge("getJSONobj:解析错误");
            e.printStackTrace();
        }
    }

    /**
     * 获取配置文件中的字符串项
     *
     * @param value 键名
     * @return 对应的值,获取失败返回 null
     */
   public String getJsonValue(String value) {
        if(_config==null){
            showLoge("getJsonValue("+value+") 获取失败,_config == null");
            return null;
        }
        String val = null;
        try {
            // A missing key throws and leaves val null, so callers get null both when there is no
            // config and when the key is missing.
            val = _config.getString(value);
            showLoge("key=>"+value+" ||| value=>"+val);
        } catch (JSONException e) {
            showLoge("获取配置文件中的值错误 key=>" + value);
            e.printStackTrace();
        }
        return val;

    }

    /**
     * 获取配置文件里面的内容,缓存
     * @param _configStr  内容字符串
     */
    public void loadConfig(String _configStr) {

        // An empty string leaves _config unchanged; a null string would throw here.
        if (_configStr.length() > 0) {
            try {
                _config = new JSONObject(_configStr);
            } catch (JSONException e) {
                showLoge("==获取到配置文件里面的内容, 不是一个正确json字符串");
                showLoge(_configStr);
                e.printStackTrace();
                return;
            }

            showLoge("获取到配置文件成功,内容如下");
            showLoge(_configStr);

        } else {
            showLoge("==配置文件获取失败");
        }

    }
    /**
     * 上报一个打点(JSON, 带 uid 和 gameId)到 httpUrl + eRoute, 在后台线程发送
     */
    public void sendPoint(final JSONObject point) {
        if (httpUrl == null || eRoute == null) {
            showLoge("没有打点配置,不上报: " + point);
            return;
        }
        // The two parts are joined as they are, so base "a/" and route "b" give "a/b"; any
        // separator has to be in the config.
        final String url = httpUrl + eRoute;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A uid already in the point is kept, while gameId is always overwritten; the
                    // caller's object is changed in place on this worker thread.
                    if (!point.has("uid")) point.put("uid", uid);
                    point.put("gameId", gameId);
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    OutputStream out = conn.getOutputStream();
                    out.write(point.toString().getBytes("UTF-8"));
                    out.close();
                    // getResponseCode completes the request; any failure, from a bad address to a
                    // network error, is caught below and only logged.
                    showLoge("打点上报 " + url + " => " + conn.getResponseCode());
                    conn.disconnect();
                } catch (Exception e) {
                    showLoge("打点上报失败 " + url + " : " + e);
                }
            }
        }).start();
    }

    public void showLoge(String _log){
        if(isLog) {

            Log.i(TAG, " mylibrary " + _log);
        }
    }
}
