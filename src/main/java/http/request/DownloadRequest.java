/*
 * Fixes the action to DOWNLOAD, keeps the target folder set through dirPath and passes itself to
 * the engine's enqueueDownload.
 */
package http.request;

import com.yingna.common.http.Action;

import http.Engine;
import http.callback.Callback;

import java.io.File;

/**
 * A GET whose body is saved as the file named by the key inside dirPath.
 */
public class DownloadRequest extends CacheableRequest<DownloadRequest> {

    private File storeDir;

    public DownloadRequest(Engine engine) {
        super(engine);
    }

    public DownloadRequest dirPath(File dir) {
        this.storeDir = dir;
        return this;
    }

    public File getStoreDir() {
        return storeDir;
    }

    public File getCacheFile() {
        // The key, which is the url when no cacheKey was set, is used unchanged as the child path
        // inside storeDir.
        return new File(storeDir, getKey());
    }

    @Override
    public Action getAction() {
        return Action.DOWNLOAD;
    }

    public <T> void execute(Callback<T> callback) {
        engine.enqueueDownload(this, callback);
    }
}
