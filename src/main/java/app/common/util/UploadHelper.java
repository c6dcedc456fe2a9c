/*
 * Lazily created singleton that holds one upload manager. The manager is configured once from the
 * gateway.url system property and shared by every caller of getUploadManager.
 */
package app.common.util;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class UploadHelper {

    /**
     * This is volatile so that a thread seeing a non-null instance also sees its initialized
     * manager.
     */
    private static volatile UploadHelper instance;

    public static UploadHelper getInstance() {
        // Created once under the class lock. The manager is built before the instance is
        // assigned.
        if (instance == null) {
            synchronized (UploadHelper.class) {
                if (instance == null) {
                    UploadHelper helper = new UploadHelper();
                    helper.initUploadManager();
                    instance = helper;
                }
            }
        }
        return instance;
    }

    private UploadManager uploadManager = null;

    private void initUploadManager() {
        // Default upload configuration; with -Dgateway.url the form upload goes to <gateway.url>/qiniu/upload.
        Configuration.Builder builder = new Configuration.Builder();
        String gateway = System.getProperty("gateway.url");
        if (gateway != null) {
            builder.zone(new FixedZone(new String[]{gateway.replaceFirst("^https?://", "") + "/qiniu/upload"})).useHttps(gateway.startsWith("https"));
        }
        Configuration config = builder.build();
        uploadManager = new UploadManager(config);
    }

    public UploadManager getUploadManager() {
        // This is non-null once obtained through getInstance, because the manager is set before
        // the instance is published.
        return uploadManager;
    }
}
