// Stand-in for the mediation ad SDK's native ad content (obfuscated e.b.f.e.a.a_2): a self-rendered
// image ad whose texts and image urls are derived from the placement id.
package e.b.f.e.a;

import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    private final String placementId;

    public a_2(String placementId) {
        this.placementId = placementId;
    }

    /** An image ad has no media view. */
    public View getAdMediaView(ViewGroup parent, int width) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return "ad://" + placementId + "/icon.png";
    }

    public String getAdChoiceIconUrl() {
        return "ad://" + placementId + "/choice.png";
    }

    public String getMainImageUrl() {
        return "ad://" + placementId + "/main.png";
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getDescriptionText() {
        return "Native ad of placement " + placementId;
    }

    public String getCallToActionText() {
        return "Open";
    }

    public String getAdFrom() {
        return "AdSDK";
    }
}
