package app.core.module.home.util;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Scales home template pieces, designed at a given width, to the screen width.
 */
public class ScreenScaleUtils {

    /**
     * Screen width over the design width; 1 when no width is given.
     */
    public static float getScale(int designWidth) {
        return designWidth <= 0 ? 1f : ScreenUtils.getScreenWidth() / (float) designWidth;
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
