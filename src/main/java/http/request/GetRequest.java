/*
 * Fixes the action to GET and sends itself through the engine's enqueueGet; url, params, headers
 * and cache settings come from its superclasses.
 */
package http.request;

import com.yingna.common.http.Action;

import http.Engine;
import http.callback.Callback;

/**
 * A GET with the params as query.
 */
public class GetRequest extends CacheableRequest<GetRequest> {

    public GetRequest(Engine engine) {
        super(engine);
    }

    @Override
    public Action getAction() {
        return Action.GET;
    }

    public <T> void execute(Callback<T> callback) {
        engine.enqueueGet(this, callback);
    }
}
