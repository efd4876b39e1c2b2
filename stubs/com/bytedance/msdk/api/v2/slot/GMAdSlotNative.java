// Stand-in for the GroMore ad SDK's native (feed) slot: a Builder that keeps the image size and ad count; other settings are accepted and not used. See README.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    private final int imageAdWidth;
    private final int imageAdHeight;
    private final int adCount;

    private GMAdSlotNative(Builder b) {
        imageAdWidth = b.imageAdWidth;
        imageAdHeight = b.imageAdHeight;
        adCount = b.adCount;
    }

    public int getImageAdWidth() {
        return imageAdWidth;
    }

    public int getImageAdHeight() {
        return imageAdHeight;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private int imageAdWidth;
        private int imageAdHeight;
        private int adCount = 1;

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            this.imageAdWidth = width;
            this.imageAdHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
