package com.dorrira.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the app's shared preferences. The type is taken from the value on put and from
 * the default on get, so a key must be read with a default of the type it was stored with.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * Stores String, Integer and Boolean values as their own type; any other value is stored as its
     * text. A null value removes the key, so a later get returns the default.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultObject when the key is absent. The result has the
     * default's type, e.g. (String) get(ctx, "phone", "") or (int) get(ctx, "level", 0).
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
