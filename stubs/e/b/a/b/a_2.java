// Stand-in for the mediation ad SDK's banner listener (obfuscated e.b.a.b.a_2).
package e.b.a.b;

import e.b.d.c.b_2;
import e.b.d.c.q;

public interface a_2 {
    /** Loaded. */
    void a();

    /** Load failed. */
    void b(q error);

    /** Shown. */
    void b(b_2 info);

    /** Auto-refreshed. */
    void a(b_2 info);

    /** Auto-refresh failed. */
    void a(q error);

    /** Clicked. */
    void c(b_2 info);

    /** Closed. */
    void d(b_2 info);
}
