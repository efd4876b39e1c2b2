// Stand-in for the GroMore ad SDK's Pangle network request info: keeps the app id and slot id. See README.
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String slotId) {
        super(appId, slotId);
    }
}
