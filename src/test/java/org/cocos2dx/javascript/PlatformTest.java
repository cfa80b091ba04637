/*
 * Robolectric tests that boot AppActivity and then play the SDK side by firing the callbacks the
 * game left in the SDK classes' static fields. They then check toasts, dialogs, login counts and
 * whether the activity finishes. Those fields are static and outlive each activity, so counters
 * are compared with a value read just before the action.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    /**
     * setup drives the activity through create and resume, so Platform.onInit runs and registers
     * its callbacks.
     */
    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void appStarts() {
        // loginCount is static and survives earlier tests, so the check is relative.
        int logins = VivoUnionSDK.loginCount;
        start();
        assertEquals(logins + 1, VivoUnionSDK.loginCount);
        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
        assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
        assertTrue(VivoUnionSDK.configInfo.passPrivacy);
        assertTrue(UMConfigure.isInit);
        VivoAdManager ads = VivoAdManager.getInstance();
        assertEquals("YOUR_VIVO_AD_MEDIA_ID", ads.mediaId);
        int inits = ads.initCount;
        // A failed ad init is answered with exactly one more init call.
        ads.initCallback.failed(new VivoAdError(-1, "timeout"));
        assertEquals(inits + 1, ads.initCount);
    }

    @Test
    public void loginChecksRealName() {
        AppActivity activity = start();
        // Cleared so the next line proves this login registered a fresh real-name callback.
        VivoUnionSDK.realNameCallback = null;
        VivoUnionSDK.accountCallback.onVivoAccountLogin("name", "openId", "token");
        VivoUnionSDK.realNameCallback.onRealNameStatus(0);
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        VivoUnionSDK.realNameCallback.onRealNameStatus(1);
        assertEquals("实名制成功", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Status 6 is in no handled case, so there is no toast and the activity stays open.
        VivoUnionSDK.realNameCallback.onRealNameStatus(6);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());
        // Each of statuses 2 to 5 shows one toast and finishes its own new activity.
        for (int status = 2; status <= 5; status++) {
            activity = start();
            VivoUnionSDK.accountCallback.onVivoAccountLogin("name", "openId", "token");
            VivoUnionSDK.realNameCallback.onRealNameStatus(status);
            assertEquals(1, ShadowToast.shownToastCount());
            assertTrue(activity.isFinishing());
            ShadowToast.reset();
        }
    }

    @Test
    public void logoutAndLoginCancelAskToLoginAgain() {
        start();
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        assertLoginTipsLogIn();
        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        assertLoginTipsLogIn();
    }

    /**
     * Shared by both paths: a non-cancelable prompt whose positive button starts a new login and
     * closes.
     */
    private static void assertLoginTipsLogIn() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", shadowOf(dialog).getTitle());
        assertFalse(shadowOf(dialog).isCancelable());
        int logins = VivoUnionSDK.loginCount;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work so the click's login and dismissal happen before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(logins + 1, VivoUnionSDK.loginCount);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backKeyAsksToExit() {
        AppActivity activity = start();
        activity.onBackPressed();
        // Cancel keeps the game open, and confirm finishes the activity.
        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
        VivoUnionSDK.exitCallback.onExitConfirm();
        assertTrue(activity.isFinishing());
    }
}
