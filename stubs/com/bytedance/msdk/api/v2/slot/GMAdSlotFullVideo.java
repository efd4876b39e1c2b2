// Stand-in for the GroMore ad SDK's full-screen video slot: a Builder whose settings the stand-in has no use for; other settings are accepted and not used. See README.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo {
    private GMAdSlotFullVideo(Builder b) {
    }

    public static class Builder {

        public Builder setUserID(String userID) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotFullVideo build() {
            return new GMAdSlotFullVideo(this);
        }
    }
}
