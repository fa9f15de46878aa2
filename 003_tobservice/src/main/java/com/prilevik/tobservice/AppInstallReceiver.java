/*
 * Listens for package-installed broadcasts. When the installed package is com.prilevik.tobservice,
 * it asks the shared ToBServiceHelper to bind the service again, so a client gets its connection
 * back once the service package has been installed or reinstalled.
 */
package com.prilevik.tobservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AppInstallReceiver extends BroadcastReceiver {
    private static final String TAG = "AppInstallReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // 检查是否是ACTION_PACKAGE_ADDED事件
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            // 获取安装的包名
            String packageName = intent.getData().getSchemeSpecificPart();

            // 记录日志
            Log.i(TAG, "应用已安装: " + packageName);
            if("com.prilevik.tobservice".equals(packageName)){
                // ToBService 安装后重新绑定服务
                ToBServiceHelper.getInstance().bindTobService(context);
            }
        }
    }
}
