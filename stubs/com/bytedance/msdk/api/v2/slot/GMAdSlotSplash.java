// Stand-in for the GroMore ad SDK's splash slot: a Builder that keeps the image size, which sizes the placeholder; other settings are accepted and not used. See README.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    private final int imageAdWidth;
    private final int imageAdHeight;

    private GMAdSlotSplash(Builder b) {
        imageAdWidth = b.imageAdWidth;
        imageAdHeight = b.imageAdHeight;
    }

    public int getImageAdWidth() {
        return imageAdWidth;
    }

    public int getImageAdHeight() {
        return imageAdHeight;
    }

    public static class Builder {
        private int imageAdWidth;
        private int imageAdHeight;

        public Builder setImageAdSize(int width, int height) {
            this.imageAdWidth = width;
            this.imageAdHeight = height;
            return this;
        }

        public Builder setSplashPreLoad(boolean splashPreLoad) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setSplashButtonType(int splashButtonType) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
