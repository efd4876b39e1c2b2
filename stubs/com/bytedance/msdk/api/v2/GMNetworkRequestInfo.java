// Stand-in for the GroMore ad SDK's base class for per-network request info (used by splash loads). See README.
package com.bytedance.msdk.api.v2;

public abstract class GMNetworkRequestInfo {
    private final String appId;
    private final String slotId;

    protected GMNetworkRequestInfo(String appId, String slotId) {
        this.appId = appId;
        this.slotId = slotId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{appId=" + appId + ", slotId=" + slotId + "}";
    }
}
