/*
 * Wires the game's Android activity to the vivo account, vivo ads and Umeng analytics SDKs through
 * static entry points. The init_game_core, init_game_ad and init_um methods set the SDKs up
 * against the application context. onInit starts vivo again, registers the account callbacks and
 * opens login. A successful login leads to a real-name check; logout or cancel leads to a blocking
 * prompt that either retries login or ends the process. onExit hands the quit decision to the vivo
 * exit dialog.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qxhc.cjqqphq.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * @Description: 各平台的适配
 */
public class Platform {

    /**
     * Created on the first getInstance call; it holds no fields, so it only routes calls to the
     * instance methods.
     */
    private static Platform mInstance;

    /**
     * 初始化游戏核心 vivo sdk
     */
    public static void init_game_core() {
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();

        // Set on the config object before initSdk so the privacy flag is part of this
        // initialization.
        vivoConfigInfo.setPassPrivacy(true);

        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false, vivoConfigInfo);
    }

    /**
     * 初始化广告 sdk
     */
    public static void init_game_ad() {
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                VOpenLog.e("SDKInit", "failed: " + error.toString());
                // A failed init logs the error and restarts init_game_ad from the top, so
                // initialization keeps being retried until the success callback fires.
                init_game_ad();
            }
        });
        // Logging is enabled after the init request is issued, so the two callbacks above log
        // through it when they run later.
        VOpenLog.setEnableLog(true);
    }

    /**
     * 初始化友盟 sdk
     */
    public static void init_um() {
        // Pre-init, then the policy grant, then full init: the grant is submitted between the two
        // calls with the same app key and channel.
        UMConfigure.preInit(Mapplication.getInstance(), "YOUR_UMENG_APP_KEY", "vivo");
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);
        UMConfigure.init(Mapplication.getInstance(), "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化 sdk (游戏每次都进来一次)
     *
     * @param mainActivity
     */
    public static void onInit(Activity mainActivity) {
        // The SDK is started before the account callback is registered and login is requested.
        Platform.getInstance().init_vivo(mainActivity);
        Platform.getInstance().setLoginListion(mainActivity);
    }

    /**
     * 退出游戏
     *
     * @param mainActivity
     */
    public static void onExit(Activity mainActivity) {
        Platform.getInstance().close_yindao(mainActivity);
    }

    /**
     * 更多游戏
     *
     * @param mainActivity
     */
    public static void moreGame(Activity mainActivity) {
    }

    /**
     * Lazy creation with no locking; callers reach it from the static entry points.
     */
    public static Platform getInstance() {
        if (mInstance == null) {
            mInstance = new Platform();
        }
        return mInstance;
    }

    /**
     * 初始化 SDK
     *
     * @param mainActivity
     */
    private void init_vivo(Activity mainActivity) {
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
    }

    /**
     * 注册登录回调 每次进入游戏都调用
     * @param mainActivity
     */
    private void setLoginListion(Activity mainActivity) {
        // The callback is registered before login on the next line, so the login result is
        // delivered to these handlers.
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String name, String openId, String authToken) {
                // Each successful login runs the real-name check on the same activity.
                Platform.getInstance().fillRealName(mainActivity);
                // the auth token is kept out of the log
                Log.d("test","onVivoAccountLogin: "+name+openId);

            }

            @Override
            public void onVivoAccountLogout(int code) {
                Log.d("test","onVivoAccountLogout: "+code);
                // Logout leads to the same blocking prompt as a cancelled login.
                Platform.getInstance().showLoginTips(mainActivity);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Platform.getInstance().showLoginTips(mainActivity);
            }
        });
        VivoUnionSDK.login(mainActivity);
    }

    /**
     * 弹窗 提示登录
     * @param mainActivity
     */
    private void showLoginTips(Activity mainActivity) {
        // Not cancelable, so only a button closes it; confirm calls login again, and its result
        // returns to the registered callbacks, which can show this prompt once more.
        new AlertDialog.Builder(mainActivity).setIcon(R.mipmap.ic_launcher).setTitle("提示").setMessage("请登录vivo账号，拒绝将退出游戏").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VivoUnionSDK.login(mainActivity);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mainActivity.finish();
                        // After finishing the activity, the process itself is ended.
                        System.exit(0);
                    }
                }).setCancelable(false)
                .create().show();
    }


    /**
     * 实名制信息填查
     *
     * @param acti
     */
    public void fillRealName(Activity acti) {
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                // Statuses 0 and 1 only show a toast and the game goes on; 2 to 5 show a toast and
                // finish the activity; any other value does nothing.
                switch (status) {
                    case 0: {
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                    }
                    break;
                    case 1: {
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                    }
                    break;
                    case 2://自定义处理 不要继续游戏
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 3://自定义处理 不要继续游戏
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 4://自定义处理 不要继续游戏
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                    case 5://自定义处理 不要继续游戏
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        break;
                }
            }
        });
    }

    /**
     * 弹出退出确认引导框
     *
     * @param acti
     */
    public void close_yindao(Activity acti) {
        // Cancel leaves the game running; only confirm finishes the activity.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                //do nothing
            }

            @Override
            public void onExitConfirm() {
                acti.finish();
            }
        });
    }

}
