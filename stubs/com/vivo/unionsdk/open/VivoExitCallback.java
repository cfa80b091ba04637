/* Stand-in for vivo's union SDK exit callback, which no registry serves. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {

    void onExitCancel();

    void onExitConfirm();
}
