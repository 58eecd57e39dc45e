/*
 * Gates debug logging behind a static level that starts at LEVEL_NONE; d writes to Log.d only once
 * setLoglevel raises it to LEVEL_DEBUG or higher.
 */
package com.obratec.vport_third_sdk.utils;

import android.util.Log;

public class LogUtils {

    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_DEBUG = 4;


    private static int sLogLevel = LEVEL_NONE;


    public static void setLoglevel(int logLevel) {
        sLogLevel = logLevel;
    }

    public static void d(String tag, String msg) {
        if (sLogLevel >= LEVEL_DEBUG) {
            Log.d(tag, msg);
        }
    }
}
