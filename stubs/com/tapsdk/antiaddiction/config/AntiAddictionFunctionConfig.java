// Stand-in for the TapTap anti-addiction kit's function config: the stand-in kit keeps no limits,
// so the settings are accepted and not used. See README.
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig {
    public static class Builder {
        public Builder enablePaymentLimit(boolean enable) {
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean enable) {
            return this;
        }

        public Builder showSwitchAccount(boolean show) {
            return this;
        }

        public AntiAddictionFunctionConfig build() {
            return new AntiAddictionFunctionConfig();
        }
    }
}
