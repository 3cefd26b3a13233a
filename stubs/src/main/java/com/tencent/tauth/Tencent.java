// Stand-in for the QQ open SDK's Tencent entry point (com.tencent.tauth), written from the app's calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Sharing goes through the QQ app, another program. This stand-in cannot hand a share to QQ, so
 * shareToQQ reports through onError: that QQ is not installed, or, if it is, that sharing to it
 * is not available in this build. No share is ever reported as done.
 */
public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static boolean permissionGranted;
    private final Context context;

    private Tencent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        // The appId is ignored here, unlike the QQ SDK, which uses it to identify the app to QQ.
        return new Tencent(context);
    }

    /** The app declares that the user agreed to the SDK's privacy terms. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (!permissionGranted) {
            listener.onError(new UiError(-1, "未授权使用QQ分享", "setIsPermissionGranted(true) was not called"));
            return;
        }
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(new UiError(-6, "未安装QQ", QQ_PACKAGE + " is not installed"));
            return;
        }
        listener.onError(new UiError(-6, "暂不支持QQ分享", "sharing to QQ is not available in this build"));
    }

    /** No QQ screen is ever started here, so there is never a QQ result to pass on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
