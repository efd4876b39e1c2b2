// Stand-in for the GroMore ad SDK's banner slot: a Builder that keeps the values set. See README.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    private final int bannerSize;
    private final int refreshTime;
    private final boolean allowShowCloseBtn;

    private GMAdSlotBanner(Builder b) {
        this.bannerSize = b.bannerSize;
        this.refreshTime = b.refreshTime;
        this.allowShowCloseBtn = b.allowShowCloseBtn;
    }

    /** Size code chosen with Builder.setBannerSize; the banner stand-in sizes its view from it. */
    public int getBannerSize() {
        return bannerSize;
    }

    public static class Builder {
        private int bannerSize;
        private int refreshTime;
        private boolean allowShowCloseBtn;

        public Builder setBannerSize(int bannerSize) {
            this.bannerSize = bannerSize;
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            this.refreshTime = refreshTime;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            this.allowShowCloseBtn = allowShowCloseBtn;
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
