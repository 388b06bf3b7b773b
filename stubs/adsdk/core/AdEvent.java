// Stand-in for the reward video SDK's event: the ad info plus the user data the load was made with.
package adsdk.core;

import e.b.d.c.b_2;

public class AdEvent extends b_2 {
    private final String details;

    public AdEvent(String placementId, String scenario, String details) {
        super(placementId, scenario);
        this.details = details;
    }

    public String getDetails() {
        return details;
    }
}
