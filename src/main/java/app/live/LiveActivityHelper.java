package app.live;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import d.a.a.c.e_2;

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
        // e_2.A call for it.
        if ("LivePullActivity".equals(clsName) || "LivePushActivity".equals(clsName) || "LivePreviewActivity".equals(clsName) ) {
            e_2.A(activity, false);
        }
    }

}
