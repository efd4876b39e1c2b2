// Stand-in for the GroMore ad SDK's error object; also holds the SDK-wide failLoads switch. See README.
package com.bytedance.msdk.api;

public class AdError {
    /** While true, every load in these stand-ins answers its fail callback instead of success. */
    public static boolean failLoads = false;

    public final int code;
    public final String message;
    public final int thirdSdkErrorCode;
    public final String thirdSdkErrorMessage;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
        // The stand-in has no third-party network behind it, so it reports the same error there.
        this.thirdSdkErrorCode = code;
        this.thirdSdkErrorMessage = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
