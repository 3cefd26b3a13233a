package com.gardelia.print.student.util;

import android.util.Log;

/**
 * 日志工具, a null message is logged as "null".
 */
public class CLgUtil {

    private static final String TAG = "CLgUtil";

    public static void d(String msg) {
        // String.valueOf keeps a null message from reaching Log.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
