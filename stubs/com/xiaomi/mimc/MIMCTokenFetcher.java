// A small working replacement of Xiaomi MIMC (com.xiaomi.mimc) for this project: the app's source of the login token.
package com.xiaomi.mimc;

public interface MIMCTokenFetcher {
    /** Called off the main thread at each login. */
    String fetchToken();
}
