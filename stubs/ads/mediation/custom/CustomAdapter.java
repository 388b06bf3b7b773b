// Stand-in for the mediation SDK's network adapter base: the mediation layer sets the load
// listener e_4 and the tracking info, whose w() is the placement id.
package ads.mediation.custom;

public abstract class CustomAdapter {

    public static class TrackingInfo {
        private final String placementId;

        public TrackingInfo(String placementId) {
            this.placementId = placementId;
        }

        public String w() {
            return placementId;
        }
    }

    public CustomLoadListener e_4;
    public TrackingInfo trackingInfo;

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }
}
