// Stand-in for the mediation SDK's native ad result: the base the networks' native wrappers
// extend; its notify methods pass the ad's events to the listener the mediation layer sets.
package ads.mediation.nativead.unit.base;

public abstract class AdResult {

    /** What the mediation layer hears of the ad. */
    public interface EventListener {
        void onAdClicked();

        void onAdVideoStart();

        void onAdVideoEnd();

        void onAdDislikeClick();
    }

    private EventListener listener;

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public final void notifyAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public final void notifyAdVideoStart() {
        if (listener != null) {
            listener.onAdVideoStart();
        }
    }

    public final void notifyAdVideoEnd() {
        if (listener != null) {
            listener.onAdVideoEnd();
        }
    }

    public final void notifyAdDislikeClick() {
        if (listener != null) {
            listener.onAdDislikeClick();
        }
    }
}
