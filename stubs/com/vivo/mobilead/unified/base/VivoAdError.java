// Stand-in for the vivo ad SDK's error type; also holds the stand-in's one failure switch; see README.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    /** While true, every load in this stand-in SDK fails with NO_AD_CODE / NO_AD_MSG. Set only by tests. */
    public static boolean failLoads = false;

    public static final int NO_AD_CODE = 40218;
    public static final String NO_AD_MSG = "no ad";
    public static final int NOT_LOADED_CODE = 40215;
    public static final String NOT_LOADED_MSG = "ad not loaded";

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
