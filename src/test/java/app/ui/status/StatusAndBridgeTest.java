/*
 * Covers a bare activity's content with the network-error status view, then clicks to check that
 * only the retry text triggers the reload listener and that showContent brings back the original
 * text. A second test opens the web page screen through a route and finds the object injected
 * under _dsbridge. It calls that object by reflection as page script would, then checks the
 * synchronous reply and the callback script evaluated afterward.
 */
package app.ui.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mibedex.shop.AppTestSupport;
import com.renvonia.lib.ui.viewStatus.NetWorkErrorCallBack;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Collections;

import wendu.dsbridge.DWebView;

/**
 * The LoadSir replacement as LoadStatusManager uses it, and the DSBridge replacement as WebViewHelper registers ToolsBridge.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusAndBridgeTest extends AppTestSupport {

    /** The network-error view (registered by YApp) covers the content; only its retry view reloads. */
    @Test
    public void networkErrorViewAndReload() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout page = new FrameLayout(activity);
        TextView content = new TextView(activity);
        content.setText("content");
        page.addView(content);
        activity.setContentView(page);
        int[] reloads = {0};
        // The count sits in an array so the listener lambda can increment it.
        LoadStatusManager status = new LoadStatusManager(content, v -> reloads[0]++);

        status.showCallback(NetWorkErrorCallBack.class);
        assertTrue(texts(page).contains("网络异常，请检查网络后重试"));
        assertFalse(texts(page).contains("content"));
        View error = page.findViewById(com.renvonia.lib.ui.R.id.netWorkErrView);
        ((View) error.getParent()).performClick();
        assertEquals(0, reloads[0]);
        page.findViewById(com.renvonia.lib.ui.R.id.refreshRetryTv).performClick();
        assertEquals(1, reloads[0]);

        status.showContent();
        // Exactly one text remains, so the error view is gone or hidden, not just placed behind
        // the content.
        assertEquals(Collections.singletonList("content"), texts(page));
    }

    /** A page's bridge call by name reaches ToolsBridge (registered by the web page screen) and its answer goes back to the page. */
    @Test
    public void pageCallReachesToolsBridge() throws Exception {
        String token = login("13800000012");
        new DefaultUriRequest(RuntimeEnvironment.getApplication(), "/evsaNix/webView").putExtra("webViewUrl", "https://h5.app.example/tjc/prod/index.html#/bill/list").start();
        Activity web = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        DWebView view = web.findViewById(com.renvonia.lib.common.R.id.dView);
        android.webkit.WebView page = (android.webkit.WebView) view.getView();
        // Robolectric records interfaces added through addJavascriptInterface, so the bridge is
        // reached under the same name page script would use.
        Object bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);

        // The argument mimics a page call: a data object plus a _dscbstub naming the callback. The
        // synchronous reply must report code 0.
        String sync = (String) call.invoke(bridge, "getToken", "{\"data\":{},\"_dscbstub\":\"dscb1\"}");
        assertEquals(0, new JSONObject(sync).getInt("code"));
        // The token itself comes back later through the main looper, so idle runs that work before
        // the last evaluated script is read.
        idle();
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("dscb1") && answer.contains(token));
    }
}
