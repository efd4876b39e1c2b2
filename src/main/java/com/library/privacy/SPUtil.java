/*
 * Writes and reads values in one private SharedPreferences file; Booleans are kept as booleans and
 * every other value as its String form, so a value read back is always a Boolean or a String.
 */
package com.library.privacy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取, 按存入值/默认值的类型读写
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Numbers and null are stored as text, e.g. 5 becomes "5" and null becomes "null".
            editor.putString(key, String.valueOf(object));
        }
        // commit writes synchronously, so the value is stored when put returns.
        editor.commit();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // The default's type picks the getter: a default of 0 returns the stored string or "0",
        // never an Integer.
        return sp.getString(key, String.valueOf(defaultObject));
    }
}
