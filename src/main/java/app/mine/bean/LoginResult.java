/*
 * Login response read by fastjson: the token, an auth status string and a nested user with id and
 * cell.
 */
package app.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LoginResult {
    public static class LoginUser {

        @JSONField(name = "userId")
        public String userId;

        @JSONField(name = "cell")
        public String cell;
    }

    @JSONField(name = "user")
    public LoginUser user;

    @JSONField(name = "token")
    public String token;
    @JSONField(name = "authStatus")
    public String authStatus;
}
