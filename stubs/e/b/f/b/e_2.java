// Stand-in for the mediation ad SDK's native ad renderer interface (obfuscated e.b.f.b.e_2): makes
// the ad's view, then fills it with the ad's content.
package e.b.f.b;

import android.content.Context;
import android.view.View;

public interface e_2<T> {
    View a(Context context, int position);

    void a(View view, T content);
}
