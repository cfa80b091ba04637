/*
 * Hands activity creation and the back key to Platform; the tests show creation starts a login.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/**
 * @Description: 游戏的主界面，进入时登录，返回键弹出退出确认
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Platform.onInit(this);
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so the back key never finishes the activity by itself.
        Platform.onExit(this);
    }
}
