package com.mibedex.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibedex.shop.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.util.UploadHelper;
import gateway.GatewayServer;

/**
 * Shared by the app's tests: the gateway stand-in on a free localhost port, the launcher start,
 * waiting for network answers on the main looper, and reading what a screen shows.
 */
public abstract class AppTestSupport {
    protected static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = GatewayServer.start(0);
        System.setProperty("gateway.url", "http://127.0.0.1:" + port);
        // the app's upload helper lives as long as the process; this class's stand-in has a new port
        Field upload = UploadHelper.class.getDeclaredField("instance");
        upload.setAccessible(true);
        upload.set(null, null);
    }

    /** Each test is a fresh app process: no subscriber of an earlier test's screens stays on the event bus. */
    @Before
    public void freshEventBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @AfterClass
    public static void stopServer() {
        GatewayServer.stop();
        System.clearProperty("gateway.url");
    }

    /** Starts the manifest's launcher activity the way the Android launcher does. */
    public static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return start(intent);
    }

    /** Signs a user in at the stand-in (send code, verify) and keeps the token as the login page does. */
    public static String login(String phone) throws Exception {
        String base = System.getProperty("gateway.url") + "/front/api/gateway.do?actionName=";
        String voucher = get(base + "login.sendCode&phone=" + phone).getJSONObject("data").getString("voucherCode");
        JSONObject data = get(base + "login.verify&phone=" + phone + "&voucherCode=" + voucher
                + "&code=" + GatewayServer.codes.get(phone)).getJSONObject("data");
        MMKV.defaultMMKV().encode("spToken", data.getString("token"));
        MMKV.defaultMMKV().encode("userId", data.getJSONObject("user").getString("userId"));
        return data.getString("token");
    }

    /** The chat (MIMC) token of an account from the stand-in's token path, as the login page fetches it. */
    public static String imToken(String account) throws Exception {
        return get(System.getProperty("gateway.url") + "/api/account/token?appAccount=" + account).getString("data");
    }

    private static JSONObject get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** From the launcher to MainActivity, the privacy terms already agreed. */
    public static MainActivity startMain() throws Exception {
        MMKV.defaultMMKV().encode("privacyAgree", true);
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (MainActivity) next(splash);
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Starts the activity the given one started last. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        return intent == null ? null : start(intent);
    }

    /** Waits for the next activity the given one starts (network answers arrive first) and takes its intent. */
    public static Intent waitStarted(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive through it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in a custom view), or null. */
    public static String toast() {
        idle();
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : t.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : String.join("", texts(t.getView()));
    }

    /** The texts of the visible TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
