// Stand-in for the vivo ad SDK's activity splash parameters: a builder that keeps the position id,
// which the stand-in splash shows; the other settings are accepted and not used. See README.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    private final String positionId;

    private SplashAdParams(Builder b) {
        positionId = b.positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
