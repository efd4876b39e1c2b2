// Stand-in for the MSA OAID SDK: there is no device id service here, so the ids are random UUIDs
// made once per install and kept in this app's preferences; the answer comes through OnSupport,
// posted on the main looper. See README.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    public static final int INIT_OK = 0;

    public static int InitSdk(Context context, boolean isLogOn, final IIdentifierListener listener) {
        final SharedPreferences prefs = context.getSharedPreferences("msa_ids", Context.MODE_PRIVATE);
        final IdSupplier supplier = new IdSupplier() {
            public boolean isSupported() {
                return true;
            }

            public String getOAID() {
                return id(prefs, "oaid");
            }

            public String getVAID() {
                return id(prefs, "vaid");
            }

            public String getAAID() {
                return id(prefs, "aaid");
            }
        };
        if (isLogOn) {
            Log.d("MdidSdkHelper", "InitSdk");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.OnSupport(true, supplier);
            }
        });
        return INIT_OK;
    }

    private static String id(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString();
            prefs.edit().putString(key, value).commit();
        }
        return value;
    }
}
