/*
 * Keeps itself in a static instance and runs Platform's three SDK setup calls when the process
 * starts.
 */
package org.cocos2dx.javascript;

import android.app.Application;

/**
 * @Description: 游戏的 Application，启动时初始化各 sdk
 */
public class Mapplication extends Application {

    private static Mapplication mInstance;

    public static Mapplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the init calls, so getInstance already returns this while they run.
        mInstance = this;
        Platform.init_game_core();
        Platform.init_um();
        Platform.init_game_ad();
    }
}
