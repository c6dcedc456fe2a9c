package app.live;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;

public class LiveActivityHelper {

    /**
     * Only a FragmentActivity is passed on; any other Context, including null, is ignored here.
     */
    public static void handleContext(Context context) {
        if (context instanceof FragmentActivity) {
            handleLiveActivity((FragmentActivity) context);
        }
    }

    public static void handleLiveActivity(FragmentActivity activity){
        if (activity == null ) return;
        String clsName = activity.getClass().getSimpleName();
        // Matched by simple class name, so renaming any of these activities silently stops the
        // BarUtils.setNavBarVisibility call for it.
        if ("LivePullActivity".equals(clsName) || "LivePushActivity".equals(clsName) || "LivePreviewActivity".equals(clsName) ) {
            BarUtils.setNavBarVisibility(activity, false);
        }
    }

}
