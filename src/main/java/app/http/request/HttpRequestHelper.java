/*
 * Builds GET and POST requests on the shared client from HttpClientHolder and hands each to a
 * BaseCallback for the response. Headers come from buildHeaders, which reads the current token on
 * every call. getWithoutHeaders is the exception and passes an empty header map. GET adds the
 * caller's map as query parameters, and POST copies it into a fresh map sent as the body.
 */
package app.http.request;

import app.base.http.HttpClientHolder;
import app.http.callback.BaseCallback;
import app.http.response.AuthToken;
import http.request.GetRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HttpRequestHelper {

    private  Map<String, Object> newParamMap() {
        return new HashMap<>();
    }

    public <T> void get(String url, BaseCallback<T> callback) {
        getWithParams(url, null, callback);
    }

    public <T> void getWithParams(String url, Map<String, String> map, BaseCallback<T> callback) {
        GetRequest getRequest = HttpClientHolder.getClient().get(url)
                .headers(buildHeaders());

        Map<String, Object> paramMap = newParamMap();

        if (paramMap != null && !paramMap.isEmpty()) {
            Set<Map.Entry<String, Object>> entries = paramMap.entrySet();
            for (Iterator<Map.Entry<String, Object>> iterator = entries.iterator(); iterator.hasNext(); ) {
                Map.Entry<String, Object> entry = iterator.next();
                getRequest.addParam(entry.getKey(), (String)entry.getValue());
            }
        }
        // A null map means no caller parameters are added.
        if (map != null) {
            getRequest.addParams(map);
        }

        getRequest.execute(callback);
    }

    public <T> void getWithoutHeaders(String url, Map<String, String> map, BaseCallback<T> callback) {
        // An empty map is passed instead of buildHeaders(), so the Authorization header the other
        // methods set is not added here.
        GetRequest getRequest = HttpClientHolder.getClient().get(url).headers(new HashMap<String, String>());
        Map<String, Object> paramMap = newParamMap();
        if (paramMap != null && !paramMap.isEmpty()) {
            Set<Map.Entry<String, Object>> entries = paramMap.entrySet();
            for (Iterator<Map.Entry<String, Object>> iterator = entries.iterator(); iterator.hasNext(); ) {
                Map.Entry<String, Object> entry = iterator.next();
                getRequest.addParam(entry.getKey(), (String)entry.getValue());
            }
        }
        if (map != null) {
            getRequest.addParams(map);
        }
        getRequest.execute(callback);
    }

    public Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        // AuthToken.getInstance() rereads the stored token on each call. For a saved token abc,
        // the header value is Bearer abc.
        headers.put("Authorization", AuthToken.getInstance().toString());
        return headers;
    }

    public <T> void post(String url, BaseCallback<T> callback) {
        postWithParams(url, null, callback);
    }

    public <T> void postWithParams(String url, Map<String, Object> map, BaseCallback<T> callback) {
        Map<String, Object> paramMap = newParamMap();
        // Keys are cast to String while copying. A null map still yields an empty body map rather
        // than null.
        if (map != null) {
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                paramMap.put((String)entry.getKey(), entry.getValue());
            }
        }

        HttpClientHolder.getClient().post(url)
                .headers(buildHeaders())
                .body(paramMap)
                .execute(callback);
    }
}
