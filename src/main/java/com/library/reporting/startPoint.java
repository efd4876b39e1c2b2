/*
 * Singleton whose init sends one JSON point holding only event "start" through PointMgr; a
 * JSONException while building it is printed and nothing is sent.
 */
package com.library.reporting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动打点
 */
public class startPoint {
    private static startPoint _Inst;

    public static startPoint getInst() {
        if (_Inst == null) {
            _Inst = new startPoint();
        }
        return _Inst;
    }

    public void init() {
        try {
            PointMgr.getInst().sendPoint(new JSONObject().put("event", "start"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
