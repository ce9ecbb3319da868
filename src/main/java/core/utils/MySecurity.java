package core.utils;

import android.content.Context;

/**
 * The service addresses in the manifest's meta-data. Here they are kept as plain settings that
 * point at this machine, so nothing is decoded: the value is handed back as it is.
 */
public class MySecurity {
    /**
     * Any string, null included, comes back unchanged, and context is not read.
     */
    public static String decrypt(String value, Context context) {
        return value;
    }
}
