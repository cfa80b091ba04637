/* Stand-in for vivo's union SDK (account, real-name, exit), which no registry serves: it keeps what the
 * game hands it, and a run answers for the service by calling the kept callbacks. */
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {

    public static String appId;
    public static VivoConfigInfo configInfo;
    public static VivoAccountCallback accountCallback;
    public static int loginCount;
    public static FillRealNameCallback realNameCallback;
    public static VivoExitCallback exitCallback;

    public static void initSdk(Context context, String id, boolean debug, VivoConfigInfo info) {
        appId = id;
        configInfo = info;
    }

    public static void initSdk(Context context, String id, boolean debug) {
        appId = id;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        loginCount++;
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        realNameCallback = callback;
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        exitCallback = callback;
    }
}
