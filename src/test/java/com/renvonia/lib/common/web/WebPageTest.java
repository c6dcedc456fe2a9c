/*
 * Opens the in-app web page through a browsable deep link and calls the page's JavaScript bridge
 * methods by reflection to check that each one reaches native code. The link is resolved through
 * the package manager and started at the resolved activity. From there it is followed through the
 * splash and one more screen to a WebViewActivity. The bridge object is looked up under the name
 * _dsbridge on the shadow WebView. Its call(method, json) is invoked with the JSON a page would
 * send, where _dscbstub names the callback for methods that answer. A second test checks that the
 * photo chooser dialog is restored after the activity is recreated.
 */
package com.renvonia.lib.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.mibedex.shop.AppTestSupport;
import com.renvonia.lib.common.R;
import com.renvonia.module.evsanix.GoodsScreens;
import com.renvonia.module.evsanix.ui.ChoosePhotoDialog;
import com.renvonia.module.evsanix.ui.GoodDetailsActivity;
import com.renvonia.module.evsanix.ui.WebViewActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import wendu.dsbridge.DWebView;

/** The deep link ?url= opens the in-app web page, and the page's bridge calls reach their native code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WebPageTest extends AppTestSupport {

    @Test
    public void deepLinkOpensWebPageWhoseBridgeCallsReachNativeCode() throws Exception {
        String token = login("13800000032");
        MMKV.defaultMMKV().encode("privacyAgree", true);
        String url = "https://h5.app.example/tjc/prod/index.html#/bill/list";
        // The target url is URL-encoded into the url parameter so that its own slashes and #
        // fragment survive inside the deep link. Setting the package limits resolution to this
        // app's activities.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mibedexshop://webView?url=" + URLEncoder.encode(url, StandardCharsets.UTF_8)))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // queryIntentActivities confirms that a manifest intent filter accepts the link; the first
        // match is then started by its explicit class name.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        Activity splash = next(start(link.setClassName(info.activityInfo.packageName, info.activityInfo.name)));
        GoodsScreens.idleSecond();
        // Two next calls follow the splash through one intermediate screen to the web page.
        Activity web = next(next(splash));
        assertTrue(web instanceof WebViewActivity);
        android.webkit.WebView page = (android.webkit.WebView) ((DWebView) web.findViewById(R.id.dView)).getView();
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        Object bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);

        // getToken answers through the cb1 callback by evaluating JavaScript on the page, so the
        // token returned by login must appear in the last evaluated script.
        call.invoke(bridge, "getToken", "{\"data\":{},\"_dscbstub\":\"cb1\"}");
        idle();
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains(token));

        // jumpNative with a /goodsDetail route is expected to start GoodDetailsActivity with the
        // route's spuId query value as an extra.
        call.invoke(bridge, "jumpNative", "{\"data\":{\"url\":\"/goodsDetail?spuId=G1001\"}}");
        Intent goods = shadowOf(web).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G1001", goods.getStringExtra("spuId"));

        call.invoke(bridge, "wxShare", "{\"data\":{\"title\":\"账单\",\"shareUrl\":\"" + url + "\"}}");
        assertEquals("没有安装微信", toast());

        // payOrder is expected to add a fragment tagged OrderPayFragment once the main looper has
        // run.
        call.invoke(bridge, "payOrder", "{\"data\":{\"orderId\":\"O1\"}}");
        idle();
        assertNotNull(((FragmentActivity) web).getSupportFragmentManager().findFragmentByTag("OrderPayFragment"));

        call.invoke(bridge, "pickPhotos", "{\"data\":{\"maxCanPicked\":3},\"_dscbstub\":\"cb2\"}");
        idle();
        assertTrue(shadowOf(web).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib.PictureSelector"));

        call.invoke(bridge, "ui.showToast", "{\"data\":\"已保存\"}");
        assertEquals("已保存", toast());

        page.loadUrl("https://other.example/"); // a page outside the app's H5 hosts gets no token
        // The same getToken call is repeated after the page has moved to another host.
        call.invoke(bridge, "getToken", "{\"data\":{},\"_dscbstub\":\"cb3\"}");
        idle();
        assertFalse(shadowOf(page).getLastEvaluatedJavascript().contains(token));
    }

    @Test
    public void photoChooserDialogOutlivesARotation() throws Exception {
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("webViewUrl", "https://h5.app.example/tjc/prod/index.html#/bill/list")).setup();
        // Opening the file chooser with a no-op callback is expected to show ChoosePhotoDialog.
        // recreate then rebuilds the activity, and the new fragment manager must still hold the
        // dialog under its tag.
        controller.get().openFileChooser5CallBack(null, uris -> { }, null);
        idle();
        controller.recreate();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag(ChoosePhotoDialog.TAG));
    }
}
