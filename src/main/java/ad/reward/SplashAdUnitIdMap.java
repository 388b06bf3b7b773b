/*
 * Holds one fixed entry mapping a numeric ID string to a placement ID string.
 */
package ad.reward;

import java.util.HashMap;

public final class SplashAdUnitIdMap extends HashMap<String, String> {
    public SplashAdUnitIdMap() {
        put("945894340", "TOPON_PLACEMENT_ID_38");
    }
}
