// Stand-in for the GroMore ad SDK's splash slot: a Builder that keeps the values set. See README.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    private final int imageAdWidth;
    private final int imageAdHeight;
    private final boolean splashPreLoad;
    private final boolean muted;
    private final float volume;
    private final int timeOut;
    private final int splashButtonType;
    private final int downloadType;

    private GMAdSlotSplash(Builder b) {
        this.imageAdWidth = b.imageAdWidth;
        this.imageAdHeight = b.imageAdHeight;
        this.splashPreLoad = b.splashPreLoad;
        this.muted = b.muted;
        this.volume = b.volume;
        this.timeOut = b.timeOut;
        this.splashButtonType = b.splashButtonType;
        this.downloadType = b.downloadType;
    }

    /** Image width in px; the splash placeholder is this wide. */
    public int getImageAdWidth() {
        return imageAdWidth;
    }

    /** Image height in px; the splash placeholder is this high. */
    public int getImageAdHeight() {
        return imageAdHeight;
    }

    public static class Builder {
        private int imageAdWidth;
        private int imageAdHeight;
        private boolean splashPreLoad;
        private boolean muted;
        private float volume;
        private int timeOut;
        private int splashButtonType;
        private int downloadType;

        public Builder setImageAdSize(int width, int height) {
            this.imageAdWidth = width;
            this.imageAdHeight = height;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            this.splashPreLoad = splashPreLoad;
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            this.splashButtonType = splashButtonType;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            this.downloadType = downloadType;
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
