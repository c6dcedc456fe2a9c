// A small working replacement of DSBridge (wendu.dsbridge) for this project: an X5 WebView whose page can call the
// registered Java objects by name, and which can call the page's functions.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The page calls {@code _dsbridge.call("namespace.method", JSON.stringify({data: arg, _dscbstub: "cbName"}))}.
 * That reaches the object registered under namespace, public method {@code method(Object arg, CompletionHandler)}
 * (whose answers go to {@code window.cbName({code: 0, data: value})}) or {@code method(Object arg)} (whose return
 * value comes back as the call's result {@code {code: 0, data: value}}). Both need @JavascriptInterface.
 */
public class DWebView extends WebView {

    private final Map<String, Object> mObjects = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(this, "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        mObjects.put(namespace == null ? "" : namespace, object);
    }

    @JavascriptInterface
    public String call(String name, String argStr) {
        int dot = name.lastIndexOf('.');
        Object object = mObjects.get(dot < 0 ? "" : name.substring(0, dot));
        String methodName = name.substring(dot + 1);
        try {
            JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
            Object arg = args.isNull("data") ? null : args.get("data");
            String callback = args.optString("_dscbstub", null);
            if (object == null) {
                return result(-1, "no object for " + name);
            }
            try {
                Method method = object.getClass().getMethod(methodName, Object.class, CompletionHandler.class);
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    method.invoke(object, arg, new PageHandler(callback));
                    return result(0, null);
                }
            } catch (NoSuchMethodException e) {
                Method method = object.getClass().getMethod(methodName, Object.class);
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return result(0, method.invoke(object, arg));
                }
            }
            return result(-1, name + " is not a @JavascriptInterface method");
        } catch (Exception e) {
            return result(-1, name + ": " + e);
        }
    }

    public void callHandler(String method, OnReturnValue<String> handler) {
        callHandler(method, new Object[0], handler);
    }

    /** Calls the page's function (registered with dsBridge.register, or global); handler gets its JSON result. */
    public void callHandler(String method, Object[] args, OnReturnValue<String> handler) {
        String name = JSONObject.quote(method);
        String script = "(function(){var f=(window._dsf&&window._dsf[" + name + "])||window[" + name + "];"
                + "return typeof f=='function'?f.apply(null," + new JSONArray(Arrays.asList(args)) + "):null})()";
        mMainHandler.post(() -> evaluateJavascript(script, value -> {
            if (handler != null) {
                handler.onValue(value);
            }
        }));
    }

    private static String result(int code, Object data) {
        try {
            return new JSONObject().put("code", code).put("data", data == null ? JSONObject.NULL : data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private class PageHandler implements CompletionHandler<Object> {
        private final String mCallback;

        PageHandler(String callback) {
            mCallback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean done) {
            if (mCallback == null) {
                return;
            }
            String fn = "window[" + JSONObject.quote(mCallback) + "]";
            String script = fn + "&&" + fn + "(" + result(0, value) + ")" + (done ? ";delete " + fn : "");
            mMainHandler.post(() -> evaluateJavascript(script, null));
        }
    }
}
