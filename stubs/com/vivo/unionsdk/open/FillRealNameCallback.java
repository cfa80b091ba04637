/* Stand-in for vivo's union SDK real-name callback, which no registry serves. */
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {

    void onRealNameStatus(int status);
}
