/*
 * Upload variant of HttpRequest, without cache settings. Parts are gathered in files through the
 * list getFiles returns, getBodyName fixes the body part's name, and execute passes the request to
 * enqueueUpload.
 */
package http.request;

import com.yingna.common.http.Action;

import http.Engine;
import http.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A multipart POST: the params (or the body as one part named bodyName) and the files.
 */
public class UploadRequest extends HttpRequest<UploadRequest> {

    private final List<UploadFile> files = new ArrayList<>();

    public UploadRequest(Engine engine) {
        super(engine);
    }

    public String getBodyName() {
        return "body";
    }

    /**
     * Returns the list itself, so callers add UploadFile entries to it directly.
     */
    public List<UploadFile> getFiles() {
        return files;
    }

    @Override
    public Action getAction() {
        return Action.UPLOAD;
    }

    public <T> void execute(Callback<T> callback) {
        engine.enqueueUpload(this, callback);
    }

    public static class UploadFile {
        public String name;
        public File file;
        public String mediaType;
    }
}
