/*
 * Keeps one shared AuthToken, refreshes its token from the MMKV key spToken on every getInstance
 * call, and formats it as a Bearer credential.
 */
package app.http.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;

public class AuthToken {

    private static AuthToken instance;

    @JSONField(name = "token")
    public String token;

    public static AuthToken getInstance() {
        String spToken = MMKV.defaultMMKV().decodeString("spToken", "");
        if (instance == null) {
            instance = new AuthToken();
        }
        // The token is overwritten on every call, so earlier holders of the instance also see the
        // newest stored value.
        instance.token = spToken;
        return instance;
    }

    @Override
    public String toString() {
        return "Bearer " + token;
    }
}
