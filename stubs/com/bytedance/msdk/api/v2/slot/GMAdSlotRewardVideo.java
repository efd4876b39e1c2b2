// Stand-in for the GroMore ad SDK's reward video slot: a Builder that keeps the user id; other settings are accepted and not used. See README.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    private final String userID;

    private GMAdSlotRewardVideo(Builder b) {
        userID = b.userID;
    }

    public String getUserID() {
        return userID;
    }

    public static class Builder {
        private String userID;

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
