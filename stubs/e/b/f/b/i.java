// Stand-in for the mediation ad SDK's native load listener (obfuscated e.b.f.b.i).
package e.b.f.b;

import e.b.d.c.q;

public interface i {
    /** Loaded. */
    void a();

    /** Load failed. */
    void a(q error);
}
