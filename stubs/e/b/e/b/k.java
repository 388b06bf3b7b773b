// Stand-in for the mediation ad SDK's interstitial listener (obfuscated e.b.e.b.k).
package e.b.e.b;

import e.b.d.c.b_2;
import e.b.d.c.q;

public interface k {
    /** Loaded. */
    void a();

    /** Load failed. */
    void b(q error);

    /** Shown. */
    void d(b_2 info);

    /** Closed. */
    void c(b_2 info);

    /** Clicked. */
    void a(b_2 info);

    /** Video started. */
    void b(b_2 info);

    /** Video ended. */
    void e(b_2 info);

    /** Video error. */
    void a(q error);
}
