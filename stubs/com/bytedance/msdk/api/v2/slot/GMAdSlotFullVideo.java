// Stand-in for the GroMore ad SDK's full-screen video slot: a Builder that keeps the values set. See README.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo {
    private final String userID;
    private final int orientation;

    private GMAdSlotFullVideo(Builder b) {
        this.userID = b.userID;
        this.orientation = b.orientation;
    }

    public static class Builder {
        private String userID;
        private int orientation;

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotFullVideo build() {
            return new GMAdSlotFullVideo(this);
        }
    }
}
