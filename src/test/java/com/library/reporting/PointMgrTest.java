/*
 * Robolectric tests for PointMgr and OaidMgr that start the real AppActivity and then point the
 * report config at a local ReportServer, so each point sent lands in server.points as the route
 * followed by JSON. awaitPoint drains that queue until a point of the wanted event appears,
 * discarding the others, and idling the main looper drives the scheduled heartbeats.
 */
package com.library.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.ReportServer;

import com.library.utils.OaidMgr;
import com.library.utils.Utils;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Reporting and OAID against the report stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public class PointMgrTest {
    private static final String ROUTE = "/report/trackEvent";
    private ReportServer server;
    private AppActivity activity;
    private final PointMgr points = PointMgr.getInst();

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs what onCreate posted to the main looper before the server exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Port 0 lets the server pick a free port, which url() returns.
        server = new ReportServer(0);
        // The first test expects a start point to reach ROUTE on this server after this call.
        points.setConfig("{\"httpUrl\":\"" + server.url() + "\",\"trackEvent\":\"" + ROUTE + "\"}");
    }

    @After
    public void stop() {
        server.stop();
        // isLog is static, so it is turned back off to keep later tests quiet.
        PointMgr.isLog = false;
    }

    /** The next point of this event that reaches the server, or null within the wait. */
    private String awaitPoint(String event, long millis) throws InterruptedException {
        // One deadline covers all polls: each poll waits only for the time left, so a stream of
        // other events cannot stretch the wait past millis.
        long end = System.currentTimeMillis() + millis;
        for (String p; (p = server.points.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
            if (p.contains("\"event\":\"" + event + "\"")) {
                return p;
            }
        }
        return null;
    }

    @Test
    public void configIsKeptAndStartsReporting() throws Exception {
        String start = awaitPoint("start", 5000);
        // A received point is the route, a space, then the JSON body.
        assertTrue(start, start.startsWith(ROUTE + " {"));
        assertEquals(server.url(), points.getJsonValue("httpUrl"));

        // Invalid JSON keeps the earlier config, and an empty string leaves it as well.
        points.setConfig("not json");
        assertEquals(server.url(), points.getJsonValue("httpUrl"));
        points.setConfig("");
        assertEquals(ROUTE, points.getJsonValue("trackEvent"));
        // A key absent from the config reads as null rather than throwing.
        assertNull(points.getJsonValue("missing"));
    }

    @Test
    public void openReportingSavesUidAndBeatsEveryDuration() throws Exception {
        points.openReporting("uid1");
        // openReporting also stores the uid under Utils.MyUid.
        assertEquals("uid1", Utils.getData(AppActivity.Inst, Utils.MyUid, ""));
        // Advancing the looper clock by one duration fires the heartbeat once; the point reaches
        // the server asynchronously, hence awaitPoint.
        shadowOf(Looper.getMainLooper()).idleFor(points.duration, TimeUnit.SECONDS);
        assertTrue(awaitPoint("duration", 5000).contains("\"uid\":\"uid1\""));

        points.openReporting("uid2");
        shadowOf(Looper.getMainLooper()).idleFor(points.duration, TimeUnit.SECONDS);
        // Reopening replaces the first beat: the next point carries uid2, and no further duration
        // point arrives within 500 ms, so uid1's beat is gone.
        assertTrue(awaitPoint("duration", 5000).contains("\"uid\":\"uid2\""));
        assertNull(awaitPoint("duration", 500));
    }

    @Test
    public void oaidIdsAreReportedWithTheDevicePoint() throws Exception {
        // Clearing the static instance makes getInst build a new OaidMgr, so init runs its lookup
        // again.
        OaidMgr._Inst = null;
        OaidMgr.getInst().init();
        shadowOf(Looper.getMainLooper()).idle();
        // The ids must be filled in and OAID must differ from VAID, so the containment check below
        // cannot pass on one repeated value.
        assertNotEquals("", OaidMgr.OAID);
        assertNotEquals(OaidMgr.OAID, OaidMgr.VAID);
        String device = awaitPoint("device", 5000);
        assertTrue(device, device.contains(OaidMgr.OAID) && device.contains(OaidMgr.VAID) && device.contains(OaidMgr.AAID));
    }

    @Test
    public void customEventsAreOnlyLogged() throws Exception {
        // Takes the start point off the queue first, so it is not mistaken for one sent by
        // sendEvent.
        awaitPoint("start", 5000);
        points.setLog(true);
        points.sendEvent("{\"level\":3}");
        points.sendEvent("{oops");
        // sendEvent sends nothing to the server, even for malformed JSON; with logging on, the
        // parsed body shows as level=3 and the bad body logs a parse error under the PointMgr tag.
        assertNull(server.points.poll(500, TimeUnit.MILLISECONDS));
        String logs = ShadowLog.getLogsForTag("PointMgr").toString();
        assertTrue(logs.contains("level=3"));
        assertTrue(logs.contains("getJSONobj:解析错误"));
    }
}
