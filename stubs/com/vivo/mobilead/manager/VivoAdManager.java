/* Stand-in for vivo's ad SDK, which no registry serves: it keeps each init's media id and callback,
 * and a run answers for the service by calling the kept callback. */
package com.vivo.mobilead.manager;

import android.content.Context;

public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public String mediaId;
    public VInitCallback initCallback;
    public int initCount;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String id, VInitCallback callback) {
        mediaId = id;
        initCallback = callback;
        initCount++;
    }
}
