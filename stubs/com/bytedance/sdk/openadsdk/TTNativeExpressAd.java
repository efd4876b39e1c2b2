// Stand-in for the Pangle SDK's express ad type; the project only declares a field of it. See README.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
