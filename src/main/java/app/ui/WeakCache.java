/*
 * Keeps one shared map from string keys to weak references of cached items, guarded by a single
 * lock object that remove takes before reading or changing the map.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
   public static final WeakCache INSTANCE = new WeakCache();

   public final Map<String, WeakReference<CachedItem<?>>> entries = new HashMap<>();
   public final Object lock = new Object();

   public void remove(CachedItem<?> item) {
      synchronized (this.lock) {
         // Entries are keyed by the text of the item's key, so two keys with equal toString text
         // share one entry.
         String key = item.getKey().toString();
         WeakReference<CachedItem<?>> reference = this.entries.get(key);
         CachedItem<?> current;
         if (reference != null) {
            current = reference.get();
         } else {
            current = null;
         }
         // Only drop the entry when it is gone or still points at this item.
         if (current == null || current == item) {
            this.entries.remove(key);
         }
      }
   }
}
