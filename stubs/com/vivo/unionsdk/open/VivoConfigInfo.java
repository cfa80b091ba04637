/* Stand-in for vivo's union SDK config, which no registry serves. */
package com.vivo.unionsdk.open;

public class VivoConfigInfo {

    public boolean passPrivacy;

    public void setPassPrivacy(boolean pass) {
        passPrivacy = pass;
    }
}
