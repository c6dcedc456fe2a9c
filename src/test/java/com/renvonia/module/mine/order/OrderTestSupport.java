package com.renvonia.module.mine.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibedex.shop.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * For the order tests: calls to the stand-in as the signed-in user (or as the merchant back office), an order
 * placed at the stand-in, dialogs and views found by their text.
 */
public abstract class OrderTestSupport extends AppTestSupport {
    protected static String token;

    /** Signs in and gives the user an address, as the address pages would. */
    protected static void signIn(String phone) throws Exception {
        token = login(phone);
        gw("address.add", "name", "张三", "cell", "13900000000", "mergerName", "浙江省,杭州市,西湖区", "address", "文三路2号", "isSelect", "1");
    }

    /** One gateway call at the stand-in with the user's token; returns its data. */
    protected static Object gw(String action, String... kv) throws Exception {
        StringBuilder url = new StringBuilder(System.getProperty("gateway.url") + "/front/api/gateway.do?actionName=" + action);
        for (int i = 0; i < kv.length; i += 2) {
            url.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStream in = c.getInputStream()) {
            JSONObject answer = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!"ok".equals(answer.getString("stat"))) {
                throw new AssertionError(action + ": " + answer.getString("message"));
            }
            return answer.get("data");
        }
    }

    /** Places an order of one sku at the stand-in (confirm, submit); returns its orderId. */
    protected static String placeOrder(String spuId, String skuId, String companyNo, int quantity) throws Exception {
        String items = "[{\"spuId\":\"" + spuId + "\",\"skuId\":\"" + skuId + "\",\"companyNo\":\"" + companyNo + "\",\"quantity\":" + quantity + ",\"selected\":true}]";
        JSONObject confirm = (JSONObject) gw("order.confirm", "data", items);
        String encode = confirm.getJSONArray("items").getJSONObject(0).getString("encode");
        return ((JSONObject) gw("order.submit", "encode", encode, "remark", "无备注")).getString("orderId");
    }

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /** Like next(), keeping the started activity's controller for back(). */
    @SuppressWarnings("unchecked")
    protected static Activity open(Activity from) throws Exception {
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        idle();
        controllers.put(c.get(), c);
        return c.get();
    }

    /** Back on an activity from open() after the one above it finished: it pauses and resumes. */
    protected static void back(Activity to) {
        controllers.get(to).pause().resume();
        idle();
    }

    /** The dialog of the shown dialog fragment of that type. */
    protected static Dialog dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    /** The first visible TextView under root whose text is exactly text. */
    protected static TextView byText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown row of a list that shows the text. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + shown(list));
    }

    /** Waits until the screen under root shows all the texts; a timeout names what it shows. */
    protected static void until(View root, String... needles) throws InterruptedException {
        try {
            waitFor(() -> java.util.Arrays.stream(needles).allMatch(shown(root)::contains));
        } catch (AssertionError e) {
            throw new AssertionError("no " + java.util.Arrays.toString(needles) + " in " + shown(root));
        }
    }

    protected static String shown(View root) {
        return String.join("|", texts(root));
    }
}
