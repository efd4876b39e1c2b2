/*
 * Heartbeat reporter: openDurationPoint schedules a main-looper Runnable that sends a "duration"
 * point with the uid and PointMgr.duration, then reposts itself every duration seconds. init
 * removes the current beat, and openDurationPoint calls it first, so only one heartbeat is
 * scheduled at a time.
 */
package com.library.reporting;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 心跳打点: 每 PointMgr.duration 秒上报一次
 */
public class durationPoint {
    private static durationPoint _Inst;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable heartbeat;

    public static durationPoint getInst() {
        if (_Inst == null) {
            _Inst = new durationPoint();
        }
        return _Inst;
    }

    //重新初始化时停掉之前的心跳
    public void init() {
        if (heartbeat != null) {
            handler.removeCallbacks(heartbeat);
            heartbeat = null;
        }
    }

    public void openDurationPoint(final String uid) {
        init();
        // The interval is fixed when opened, e.g. duration 60 gives 60000 ms; a later change to
        // duration alters the reported number but not the interval.
        final long delay = PointMgr.getInst().duration * 1000;
        heartbeat = new Runnable() {
            @Override
            public void run() {
                try {
                    PointMgr.getInst().sendPoint(new JSONObject().put("event", "duration")
                            .put("uid", uid).put("duration", PointMgr.getInst().duration));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reposting after the send keeps the beat going even when building the JSON fails.
                handler.postDelayed(this, delay);
            }
        };
        handler.postDelayed(heartbeat, delay);
    }
}
