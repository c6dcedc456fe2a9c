/*
 * Static helpers that load a URL into an ImageView with Glide, differing only in placeholder and
 * shape: plain, all corners rounded, chosen corners rounded, or circle-cropped with a default head
 * image. Each helper first checks the view through isImageViewValid and does nothing if the view
 * or its activity is gone.
 */
package app.common.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renvonia.lib.common.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoader {

    /**
     * These shared circle-crop options show the default head drawable while loading and after a
     * failed load.
     */
    private static final RequestOptions DEFAULT_OPTIONS = new RequestOptions()
            .placeholder(R.drawable.ui_default_head)
            .error(R.drawable.ui_default_head)
            .circleCrop();

    /**
     * Returns false for a null view, a view without a context, or a context that does not resolve
     * to a live activity. This keeps Glide.with from being called for a finishing or destroyed
     * activity.
     */
    private static boolean isImageViewValid(ImageView imageView) {
        if (imageView == null || imageView.getContext() == null) {
            return false;
        }
        return ActivityUtils.isActivityAlive(imageView.getContext());
    }

    public static void loadImage(String url, ImageView imageView) {
        if (!isImageViewValid(imageView)) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    public static void loadRoundedImage(String url, ImageView imageView, int size) {
        // Resource id 0 is passed for both the placeholder and the error drawable.
        loadRoundedImageWithPlaceholder(url, imageView, size, 0);
    }

    public static void loadRoundedImageWithPlaceholder(String url, ImageView imageView, int size, int placeholder) {
        if (!isImageViewValid(imageView)) {
            return;
        }
        // size is in dp; for example, 8 becomes 24 px on a density-3 screen.
        RoundedCorners roundedCorners = new RoundedCorners(SizeUtils.dp2px(size));

        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), roundedCorners)))
                .into(imageView);
    }

    public static void loadRoundedCornerImage(String url, ImageView imageView, int size, RoundedCornersTransformation.CornerType cornerType) {
        if (!isImageViewValid(imageView)) {
            return;
        }
        // The second argument is a zero margin. Only the corners selected by cornerType are
        // rounded, using the same dp-to-px radius as above.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(SizeUtils.dp2px(size), 0, cornerType);

        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), roundedCornersTransformation)))
                .into(imageView);
    }

    public static void loadImageWithPlaceholder(String url, ImageView imageView) {
        if (!isImageViewValid(imageView)) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .apply(DEFAULT_OPTIONS)
                .into(imageView);
    }
}
