package androidx.navigation;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.f0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

/**
 * View model that keeps one {@link f0_2} per back stack entry id.
 */
public class j_2 extends c0_2 {

    /**
     * The factory ignores modelClass and always returns a new j_2.
     */
    public static final e0_2.b_2 d = new e0_2.b_2() {
        @Override
        public <T extends c0_2> T a(
                Class<T> modelClass) {
            //noinspection unchecked
            return (T) new j_2();
        }
    };

    public final HashMap<UUID, f0_2> c =
            new HashMap<>();

    @Override
    public void b() {
        // Each store is handled before the map is emptied, so no store is dropped unvisited.
        for (f0_2 store : c.values()) {
            store.a();
        }
        c.clear();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        // Ids are separated by ", " with no trailing separator, giving for example (id1, id2). The
        // order follows HashMap iteration and is not fixed.
        final Iterator<UUID> iterator = c.keySet().iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
