// Stand-in for the TapTap anti-addiction kit's result callback. See README.
package com.tapsdk.antiaddictionui;

import java.util.Map;

public interface AntiAddictionUICallback {
    void onCallback(int code, Map<String, Object> extraMsg);
}
