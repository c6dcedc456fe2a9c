/*
 * Static entry points that open pages through the router, each one checking or shaping the request
 * first. Login is judged two ways: redirectIfNotLoggedIn reads the stored token, while the search
 * helpers ask CacheManager for its login state. openJumpUrl turns a link's query parameters into
 * extras for the category-result page, and openMainTab starts the main activity directly by class
 * name.
 */
package app.common.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.StringUtils;
import com.sankuai.waimai.router.common.DefaultUriRequest;

public class PageNavigator {

    /**
     * Returns true when a token exists. A false result means navigation to the phone-login page
     * has already been started.
     */
    public static boolean redirectIfNotLoggedIn(Activity activity) {
        MMKV kv = MMKV.defaultMMKV();
        String token = kv.decodeString(CacheKeys.KEY_SP_TOKEN, "");
        if (StringUtils.isEmpty(token)) {
            DefaultUriRequest routeNavigator = new DefaultUriRequest(activity, RoutePaths.ROUTE_LOGIN_PHONE);
            routeNavigator.start();
            return false;
        }
        return true;
    }

    public static void openJumpUrl(Context context, String url) {
        if (context == null || StringUtils.isEmpty(url)) {
            return;
        }
        // Worked case: a query of type=goods&topicId=7&categoryNo=12 has both topicId and
        // categoryNo, and because the category check runs second, the module becomes "category".
        // With only topicId it is "topic", and with neither it stays the link's type, which may be
        // null.
        Uri parse = Uri.parse(url);
        String type = parse.getQueryParameter("type");
        String topicID = parse.getQueryParameter("topicId");
        String title = parse.getQueryParameter("title");
        // A non-empty topic id overrides the type query parameter.
        if (topicID != null && !StringUtils.isEmpty(topicID)) {
            type = "topic";
        }
        String categoryNo = parse.getQueryParameter("categoryNo");
        // This check runs after the topic check, so a category number wins over both.
        if (categoryNo != null && !StringUtils.isEmpty(categoryNo)) {
            type = "category";
        }
        // All four extras are put even when their values are null.
        new DefaultUriRequest(context, RoutePaths.ROUTE_CATEGORY_RESULT)
                .putExtra("module", type)
                .putExtra("searchTitle", title)
                .putExtra("topicId", topicID)
                .putExtra("categoryNo", categoryNo)
                .start();
    }

    public static void openMainTab(Activity activity, int index) {
        Intent intent = new Intent();
        // The activity is started by explicit class name rather than a route, and index is passed
        // through as the tab extra.
        intent.setComponent(new ComponentName(activity, "com.mibedex.shop.ui.MainActivity"));
        intent.putExtra("tab", index);
        activity.startActivity(intent);
    }

    public static void openSearch(Activity activity, String searchName, String type) {
        if (activity == null) {
            return;
        }

        // A login state of 0 counts as logged out. This check uses CacheManager's login state, not the
        // token itself.
        if (CacheManager.getInstance().getLoginState() == 0) {
            new DefaultUriRequest(activity, RoutePaths.ROUTE_LOGIN_PHONE).start();
        } else {
            new DefaultUriRequest(activity, RoutePaths.ROUTE_SEARCH)
                    .putExtra("searchKeyword", searchName)
                    .putExtra("homeSearchType", type)
                    .start();
        }
    }

    public static void openHomeSearch(Activity activity, String searchName, String type) {
        if (activity == null) {
            return;
        }

        // This is the same login check as openSearch; only the target route differs.
        if (CacheManager.getInstance().getLoginState() == 0) {
            new DefaultUriRequest(activity, RoutePaths.ROUTE_LOGIN_PHONE).start();
        } else {
            new DefaultUriRequest(activity, RoutePaths.ROUTE_HOME_SEARCH)
                    .putExtra("searchKeyword", searchName)
                    .putExtra("homeSearchType", type)
                    .start();
        }
    }

}
