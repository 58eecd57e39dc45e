package com.obratec.vport_third_sdk.openapi;

import android.app.Activity;
import android.util.Log;

import com.obratec.vport_third_sdk.interfaces.IMIAPI;
import com.obratec.vport_third_sdk.utils.LogUtils;
import com.obratec.vport_third_sdk.utils.Res;

/**
 * 文件描述：IMI的SDK工厂类
 */

public class IMIAPIFactory {
    private static final String TAG = "IMIAPI";

    /**
     * Same as the two-argument overload with debug logging left off.
     */
    public static IMIAPI createIMIAPI(Activity activity) {
        return createIMIAPI(activity, false);
    }
    /**
     * 创建IMI的API实例
     *
     * @param activity Activity
     * @param isOpenLog 是否打开调试日志
     * @return IMIAPI
     */

    public static IMIAPI createIMIAPI(Activity activity, boolean isOpenLog) {
        Log.d(TAG, "==========欢迎使用IMISDK2.1.0版本==========");
        // Res keeps the activity's application context in a static field, so a later call
        // replaces it.
        Res.setContext(activity.getApplicationContext());
        if (isOpenLog) {
            // Logging is only ever raised here, never lowered, so once enabled it stays on for the
            // process.
            LogUtils.setLoglevel(LogUtils.LEVEL_DEBUG);
        }
        return new IMIApiImpl(activity);
    }
}
