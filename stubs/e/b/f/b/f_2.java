// Stand-in for the mediation ad SDK's native dislike listener (obfuscated e.b.f.b.f_2): told when
// the ad's close button is clicked.
package e.b.f.b;

import com.anythink.nativead.api.ATNativeAdView;

import e.b.d.c.b_2;

public abstract class f_2 {
    public abstract void a(ATNativeAdView view, b_2 info);
}
