// Stand-in for the GroMore ad SDK's banner slot: a Builder that keeps the banner size, which sizes the placeholder; other settings are accepted and not used. See README.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    private final int bannerSize;

    private GMAdSlotBanner(Builder b) {
        bannerSize = b.bannerSize;
    }

    public int getBannerSize() {
        return bannerSize;
    }

    public static class Builder {
        private int bannerSize;

        public Builder setBannerSize(int bannerSize) {
            this.bannerSize = bannerSize;
            return this;
        }

        public Builder setRefreshTime(int refreshTime) {
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            return this;
        }

        public GMAdSlotBanner build() {
            return new GMAdSlotBanner(this);
        }
    }
}
