// Stand-in for the mediation ad SDK's image view: setImage keeps the url (as content description)
// and shows a solid placeholder; nothing is fetched.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        setContentDescription(url);
        // A fixed colour placeholder is shown instead of the image at the url, which the real view
        // loads.
        setImageDrawable(new ColorDrawable(0xFFCCCCCC));
    }
}
