/*
 * Lazily created singleton whose init builds one JSON point with event "device" and the three ids
 * OaidMgr returns, then hands it to PointMgr.sendPoint.
 */
package com.library.reporting;

import com.library.utils.OaidMgr;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备打点: 上报 OaidMgr 取到的设备标识
 */
public class devicePoint {
    private static devicePoint _Inst;

    public static devicePoint getInst() {
        if (_Inst == null) {
            _Inst = new devicePoint();
        }
        return _Inst;
    }

    public void init() {
        try {
            // The ids are read when init runs, so the point carries whatever OaidMgr holds at that
            // moment.
            JSONObject point = new JSONObject().put("event", "device")
                    .put("oaid", OaidMgr.getInst().getOAID())
                    .put("vaid", OaidMgr.getInst().getVAID())
                    .put("aaid", OaidMgr.getInst().getAAID());
            PointMgr.getInst().sendPoint(point);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
