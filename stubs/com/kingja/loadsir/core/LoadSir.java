// A small working replacement of LoadSir (com.kingja.loadsir) for this project: holds the registered status callbacks.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();
    private final List<Callback> mCallbacks = new ArrayList<>();

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Wraps target (an Activity's content or a View) in a container that can show the callbacks. */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService(target, onReloadListener, mCallbacks);
    }

    public static class Builder {
        private final List<Callback> mCallbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            mCallbacks.add(callback);
            return this;
        }

        public void commit() {
            DEFAULT.mCallbacks.clear();
            DEFAULT.mCallbacks.addAll(mCallbacks);
        }
    }
}
