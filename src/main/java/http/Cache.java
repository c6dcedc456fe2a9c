/*
 * Stores string values keyed by URL; get may return null.
 */
package http;

import androidx.annotation.Nullable;

public interface Cache {

    @Nullable
    String get(String url);

    boolean put(String url, String value);

}
