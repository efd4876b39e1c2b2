// Stand-in for the GroMore ad SDK's reward video slot: a Builder that keeps the values set. See README.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    private final boolean muted;
    private final float volume;
    private final String userID;
    private final boolean useSurfaceView;
    private final int orientation;

    private GMAdSlotRewardVideo(Builder b) {
        this.muted = b.muted;
        this.volume = b.volume;
        this.userID = b.userID;
        this.useSurfaceView = b.useSurfaceView;
        this.orientation = b.orientation;
    }

    /** The user the reward is for; the reward ad stand-in records it in its load info. */
    public String getUserID() {
        return userID;
    }

    public static class Builder {
        private boolean muted;
        private float volume;
        private String userID;
        private boolean useSurfaceView;
        private int orientation;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            this.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
