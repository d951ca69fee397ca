package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Owner of the tasks of DispatchTask and SliderChangeTask: its handler takes the dispatched values, its cache, sources and
 * pending maps hold the items by key.
 */
public final class ResourceDispatcher {
    public final Handler handler;
    public final WeakCache cache = WeakCache.INSTANCE;
    public final Map<Object, Object> sources = new HashMap<>();
    public final Map<Object, Object> pending = new HashMap<>();

    public ResourceDispatcher(Handler handler) {
        this.handler = handler;
    }

    public interface Handler {
        void dispatch(Object value, CachedItem.Callback callback);
    }
}
