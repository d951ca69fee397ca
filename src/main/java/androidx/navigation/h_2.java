/*
 * Back stack entry that owns its lifecycle, a saved state controller and, on demand, a view model
 * store kept in a shared j_2 under its UUID. Its lifecycle state is v, taken from the host at
 * construction and capped by w, and it is applied only when a() runs. Saved state is restored from
 * a bundle in the constructor, and i_2 captures the id, destination id, arguments and saved state
 * for parceling.
 */
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.UUID;

/**
 * A destination entry with its own lifecycle, saved state and view model store.
 */
public final class h_2 implements androidx.lifecycle.LifecycleOwner,
        ViewModelStoreOwner, androidx.savedstate.SavedStateRegistryOwner {
    public final androidx.lifecycle.LifecycleRegistry s =
            new androidx.lifecycle.LifecycleRegistry(this);
    public final androidx.savedstate.SavedStateRegistryController t =
            androidx.savedstate.SavedStateRegistryController.create(this);
    /**
     * State reported by the host; stays CREATED unless the constructor reads a host state.
     */
    public Lifecycle.State v = Lifecycle.State.CREATED;
    /**
     * Upper bound; a() never moves s past this state.
     */
    public Lifecycle.State w = Lifecycle.State.RESUMED;
    /**
     * Identity of this entry and key into j_2's store map, so an entry rebuilt with the same id
     * finds its stores again.
     */
    public final UUID u;
    public final NavDestination q;
    public Bundle r;
    public j_2 x;

    public h_2(Context context,
               NavDestination destination, Bundle arguments,
               androidx.lifecycle.LifecycleOwner hostLifecycleOwner,
               j_2 viewModel) {
        // New entries get a random id and no saved state to restore.
        this(context, destination, arguments, hostLifecycleOwner, viewModel,
                UUID.randomUUID(), null);
    }

    public h_2(Context context, NavDestination destination,
               Bundle arguments, androidx.lifecycle.LifecycleOwner hostLifecycleOwner,
               j_2 viewModel, UUID id,
               Bundle savedState) {

        this.u = id;
        this.q = destination;
        this.r = arguments;
        this.x = viewModel;
        // Restores the registry from savedState, which is null when the first constructor is used.
        this.t.performRestore(savedState);

        // Without a host, v stays CREATED. The cast throws if the host's lifecycle is not a LifecycleRegistry.
        if (hostLifecycleOwner != null) {
            this.v = ((androidx.lifecycle.LifecycleRegistry) hostLifecycleOwner.getLifecycle()).getCurrentState();
        }
    }

    // The lifecycle follows the host but never goes beyond the maximum state
    public void a() {
        // Picks the lower of v and w by enum ordinal: host RESUMED with w STARTED sets STARTED,
        // and host CREATED with w RESUMED sets CREATED.
        if (v.ordinal() < w.ordinal()) {
            s.setCurrentState(v);
        } else {
            s.setCurrentState(w);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return s;
    }

    @Override
    public androidx.savedstate.SavedStateRegistry getSavedStateRegistry() {
        return t.getSavedStateRegistry();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (x == null) {
            throw new IllegalStateException("You must call setViewModelStore() on your "
                    + "NavHostController before accessing the ViewModelStore of a navigation graph.");
        }
        // The store is created on first access and kept in x.c, so later calls with the same u
        // return the same store.
        ViewModelStore store = x.c.get(u);
        if (store == null) {
            store = new ViewModelStore();
            x.c.put(u, store);
        }
        return store;
    }
}
