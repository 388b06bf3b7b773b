/*
 * Inflates and fills one reusable native ad view. a(Context, int) inflates the layout once,
 * detaches it from any earlier parent and returns it. a(View, a_2) clears every text, image and
 * container in it, then fills them from adResult: template ads get only the media view, while
 * self-rendered ads also get the icon, choice logo, title, description, call-to-action and source
 * text. clickableViews is rebuilt on each fill and returned by getClickableViews.
 */
package ad.reward;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;

import fun.zhengjing.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer implements e.b.f.b.e_2<e.b.f.e.a.a_2> {
    /**
     * Holds only the icon and main image views created here and the three text views; an icon view
     * supplied by adResult is not added.
     */
    public List<View> clickableViews = new ArrayList<>();
    public Context context;
    public int adPosition;

    public NativeAdRenderer(Context context) {
        this.context = context;
    }

    public View nativeView;

    @Override
    public View a(Context context, int adPosition) {

        // Inflated only once, so every position shares the same view instance.
        if(nativeView == null) {
            nativeView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
        }
        // Only the most recent position is kept.
        this.adPosition = adPosition;
        // A view can have only one parent, so it is detached here to let the caller add it to a
        // new container.
        if (nativeView.getParent() != null) ((ViewGroup) nativeView.getParent()).removeView(nativeView);

        return nativeView;
    }

    @Override
    public void a(View view, e.b.f.e.a.a_2 adResult) {
        // Everything is reset first so nothing from the previous ad remains when the same view is
        // filled again.
        clickableViews.clear();
        final TextView titleView = view.findViewById(R.id.native_ad_title);
        final TextView descView = view.findViewById(R.id.native_ad_desc);
        final TextView callToActionButton = view.findViewById(R.id.native_ad_install_btn);
        final TextView fromTextView = view.findViewById(R.id.native_ad_from);
        final FrameLayout mediaViewLayout = view.findViewById(R.id.native_ad_content_image_area);
        final FrameLayout iconArea = view.findViewById(R.id.native_ad_image);
        final ATNativeImageView logoImageView = view.findViewById(R.id.native_ad_logo);
        titleView.setText("");
        descView.setText("");
        callToActionButton.setText("");
        fromTextView.setText("");
        mediaViewLayout.removeAllViews();
        iconArea.removeAllViews();
        logoImageView.setImageDrawable(null);

        // Asked for at the media area's current width, which is 0 if the area has not been laid
        // out yet.
        View videoView = adResult.getAdMediaView(mediaViewLayout, mediaViewLayout.getWidth());
        // The template branch hides this layout's own widgets and gives the whole media area to
        // the supplied view.
        if (adResult.isNativeExpress()) {//模版渲染的view
            titleView.setVisibility(View.GONE);
            descView.setVisibility(View.GONE);
            callToActionButton.setVisibility(View.GONE);
            logoImageView.setVisibility(View.GONE);
            iconArea.setVisibility(View.GONE);
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            mediaViewLayout.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));


        } else {//自渲染的view
            titleView.setVisibility(View.VISIBLE);
            descView.setVisibility(View.VISIBLE);
            callToActionButton.setVisibility(View.VISIBLE);
            logoImageView.setVisibility(View.VISIBLE);
            iconArea.setVisibility(View.VISIBLE);


            View iconView = adResult.getAdIconView();
            ATNativeImageView imageView = new ATNativeImageView(context);
            // Without a supplied icon view, an image view is loaded from the icon URL and made
            // clickable; a supplied icon view is shown but not registered.
            if (iconView == null) {
                iconArea.addView(imageView);
                imageView.setImage(adResult.getIconImageUrl());
                clickableViews.add(imageView);
            } else {
                iconArea.addView(iconView);
            }
            //set ad logo area

            if (!TextUtils.isEmpty(adResult.getAdChoiceIconUrl())) {
                logoImageView.setImage(adResult.getAdChoiceIconUrl());
            }

            //set mainImage area
            if (videoView != null) {
                // video ad case
                if (videoView.getParent() != null) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
                mediaViewLayout.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                // banner ad case
                final ATNativeImageView mainImageView = new ATNativeImageView(context);
                mainImageView.setImage(adResult.getMainImageUrl());
                FrameLayout.LayoutParams mainImageLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                mainImageView.setLayoutParams(mainImageLayoutParams);
                mediaViewLayout.addView(mainImageView, mainImageLayoutParams);
                clickableViews.add(mainImageView);

            }

            //set title area
            titleView.setText(adResult.getTitle());

            //set description area
            descView.setText(adResult.getDescriptionText());

            //set call to action button
            callToActionButton.setText(adResult.getCallToActionText());
            // The source label is shown only for non-empty text; otherwise it is GONE and takes no
            // space.
            if (!TextUtils.isEmpty(adResult.getAdFrom())) {
                fromTextView.setText(adResult.getAdFrom() != null ? adResult.getAdFrom() : "");
                fromTextView.setVisibility(View.VISIBLE);
            } else {
                fromTextView.setVisibility(View.GONE);
            }

            // The text views are always added last, after any icon or main image view created
            // above.
            clickableViews.add(titleView);
            clickableViews.add(descView);
            clickableViews.add(callToActionButton);

        }
    }

    public List<View> getClickableViews() {
        return clickableViews;
    }
}
