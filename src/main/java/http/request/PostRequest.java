package http.request;

import com.yingna.common.http.Action;

import http.Engine;
import http.callback.Callback;

/**
 * A POST of the body as JSON, or of the params as a form when there is no body.
 */
public class PostRequest extends CacheableRequest<PostRequest> {

    public PostRequest(Engine engine) {
        super(engine);
    }

    @Override
    public Action getAction() {
        return Action.POST;
    }

    public <T> void execute(Callback<T> callback) {
        engine.enqueuePost(this, callback);
    }
}
