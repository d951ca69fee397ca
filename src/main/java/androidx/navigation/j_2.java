/*
 * A single instance maps entry UUIDs to stores; h_2 fills the map on demand, and onCleared clears
 * every store and then empties the map, so the view models of all entries end together with this
 * one.
 */
package androidx.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

/**
 * View model that keeps one {@link ViewModelStore} per back stack entry id.
 */
public class j_2 extends ViewModel {

    /**
     * Ignores modelClass and always builds a new j_2.
     */
    public static final ViewModelProvider.Factory d = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(
                Class<T> modelClass) {
            //noinspection unchecked
            return (T) new j_2();
        }
    };

    public final HashMap<UUID, ViewModelStore> c =
            new HashMap<>();

    @Override
    public void onCleared() {
        // Each store is cleared before the map is emptied so that its view models get onCleared.
        for (ViewModelStore store : c.values()) {
            store.clear();
        }
        c.clear();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        // Joins the ids with ", ": ids a and b give "(a, b)", and an empty map gives "()".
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
