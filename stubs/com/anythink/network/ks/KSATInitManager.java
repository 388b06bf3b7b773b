// Stand-in for the mediation SDK's Kuaishou init manager: keeps the loaded ads by placement id
// until their page closes.
package com.anythink.network.ks;

import java.util.HashMap;
import java.util.Map;

public class KSATInitManager {
    private static final KSATInitManager INSTANCE = new KSATInitManager();

    public final Map<String, Object> ads = new HashMap<>();

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void a(String placementId, Object ad) {
        ads.put(placementId, ad);
    }

    public void a(String placementId) {
        ads.remove(placementId);
    }
}
