/*
 * Detaches an ATNativeAdView from its parent when the inherited callback fires, by casting the
 * parent to ViewGroup and removing the view.
 */
package ad.reward;

import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativeAdView;

public class NativeViewRemover extends e.b.f.b.f_2 {
    public final NativeAdLayoutTask owner;

    public NativeViewRemover(NativeAdLayoutTask task) {
        this.owner = task;
    }

    @Override
    public void a(ATNativeAdView aTNativeAdView, e.b.d.c.b_2 adEvent) {
        // A view without a parent is left alone, so a second call on the same view does nothing.
        if (aTNativeAdView.getParent() != null) {
            ViewGroup parentView = (ViewGroup) aTNativeAdView.getParent();
            parentView.removeView(aTNativeAdView);
        }
    }
}
