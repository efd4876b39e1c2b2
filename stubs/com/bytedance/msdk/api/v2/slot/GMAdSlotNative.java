// Stand-in for the GroMore ad SDK's native (feed) slot: a Builder that keeps the values set. See README.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    private final int adStyleType;
    private final int imageAdWidth;
    private final int imageAdHeight;
    private final int adCount;

    private GMAdSlotNative(Builder b) {
        this.adStyleType = b.adStyleType;
        this.imageAdWidth = b.imageAdWidth;
        this.imageAdHeight = b.imageAdHeight;
        this.adCount = b.adCount;
    }

    /** Image width in px; the express placeholder is this wide. */
    public int getImageAdWidth() {
        return imageAdWidth;
    }

    /** Image height in px; the express placeholder is this high. */
    public int getImageAdHeight() {
        return imageAdHeight;
    }

    /** How many ads one load returns. */
    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private int adStyleType;
        private int imageAdWidth;
        private int imageAdHeight;
        private int adCount = 1;

        public Builder setAdStyleType(int adStyleType) {
            this.adStyleType = adStyleType;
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
