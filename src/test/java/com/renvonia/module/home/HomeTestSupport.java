package com.renvonia.module.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mibedex.shop.AppTestSupport;
import com.renvonia.lib.common.adapter.GridGoodAdapter;
import com.sankuai.waimai.router.annotation.RouterUri;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.common.model.ProductItem;
import app.common.util.CacheManager;
import app.common.util.ConfigValue;

/** For the home tests: where a tap led (route path), views found by their text, shown dialog fragments. */
public abstract class HomeTestSupport extends AppTestSupport {

    /** Signs in at the stand-in and tells the open pages, as the login page does. */
    static void signIn(String phone) throws Exception {
        login(phone);
        ConfigValue value = new ConfigValue();
        value.type = 2;
        EventBus.getDefault().post(value);
        waitFor(() -> CacheManager.getInstance().getAuthStatus() == 1);
    }

    /** The route path of the activity the given one started last. */
    static String route(Activity from) {
        return path(shadowOf(from).getNextStartedActivity());
    }

    /** The route path of a started activity, read from its class's @RouterUri. */
    static String path(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).getAnnotation(RouterUri.class).path()[0];
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the visible view showing the text (or its nearest clickable parent). */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The names of the goods a goods grid holds, shown or scrolled off the (small) test screen. */
    static List<String> goods(View grid) {
        List<String> names = new ArrayList<>();
        for (ProductItem item : ((GridGoodAdapter) ((RecyclerView) grid).getAdapter()).getData()) {
            names.add(item.productName);
        }
        return names;
    }

    /** The window of the shown dialog fragment of that type. */
    static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }
}
