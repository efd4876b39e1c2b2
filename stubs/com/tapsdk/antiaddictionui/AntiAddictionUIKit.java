// Stand-in for the TapTap anti-addiction kit (a sign-in service, not rebuilt): there is no
// real-name server, so startup accepts the user and answers the callback with code 500 (may play),
// posted on the main looper. See README.
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.HashMap;
import java.util.Map;

public class AntiAddictionUIKit {
    public static final int LOGIN_SUCCESS = 500;

    private static String gameIdentifier;
    private static AntiAddictionUICallback callback;

    public static void init(Activity activity, String identifier, AntiAddictionFunctionConfig config,
                            AntiAddictionUICallback uiCallback) {
        gameIdentifier = identifier;
        callback = uiCallback;
    }

    public static void startup(Activity activity, boolean useTapLogin, final String userIdentifier, String phone) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                Map<String, Object> extra = new HashMap<String, Object>();
                extra.put("userIdentifier", userIdentifier);
                extra.put("gameIdentifier", gameIdentifier);
                callback.onCallback(LOGIN_SUCCESS, extra);
            }
        });
    }

    /** The real kit starts counting play time here; this stand-in keeps no time limit. */
    public static void enterGame() {
    }

    /** The real kit forgets the user's real-name result here; this stand-in keeps none. */
    public static void logout() {
    }
}
