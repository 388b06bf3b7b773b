// Stand-in for the mediation ad SDK's native event listener (obfuscated e.b.f.b.g_2).
package e.b.f.b;

import com.anythink.nativead.api.ATNativeAdView;

import e.b.d.c.b_2;

public interface g_2 {
    /** Clicked. */
    void a(ATNativeAdView view, b_2 info);

    /** Impressed. */
    void b(ATNativeAdView view, b_2 info);

    /** Video started. */
    void a(ATNativeAdView view);

    /** Video ended. */
    void b(ATNativeAdView view);

    /** Video progress. */
    void a(ATNativeAdView view, int progress);
}
