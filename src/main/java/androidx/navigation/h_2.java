package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import java.util.UUID;

/**
 * A destination entry with its own lifecycle, saved state and view model store.
 */
public final class h_2 implements androidx.lifecycle.n_2,
        g0_2, androidx.savedstate.c_2 {
    /**
     * Lifecycle and saved state belong to this entry, not to the host.
     */
    public final androidx.lifecycle.o_2 s =
            new androidx.lifecycle.o_2(this);
    public final androidx.savedstate.b_2 t =
            new androidx.savedstate.b_2(this);
    public Lifecycle.State v = Lifecycle.State.CREATED;
    public Lifecycle.State w = Lifecycle.State.RESUMED;
    public final UUID u;
    public final l_2 q;
    public Bundle r;
    public j_2 x;

    public h_2(Context context,
               l_2 destination, Bundle arguments,
               androidx.lifecycle.n_2 hostLifecycleOwner,
               j_2 viewModel) {
        // Gets a new random id and no saved state.
        this(context, destination, arguments, hostLifecycleOwner, viewModel,
                UUID.randomUUID(), null);
    }

    public h_2(Context context, l_2 destination,
               Bundle arguments, androidx.lifecycle.n_2 hostLifecycleOwner,
               j_2 viewModel, UUID id,
               Bundle savedState) {

        this.u = id;
        this.q = destination;
        this.r = arguments;
        this.x = viewModel;
        this.t.a(savedState);

        // Without a host, v stays CREATED. The cast throws if the host's lifecycle is not an o_2.
        if (hostLifecycleOwner != null) {
            this.v = ((androidx.lifecycle.o_2) hostLifecycleOwner.b()).c;
        }
    }

    // The lifecycle follows the host but never goes beyond the maximum state
    public void a() {
        // Compares by enum order, so with a host at RESUMED and w at STARTED, the result is
        // STARTED. Equal states take w.
        if (v.ordinal() < w.ordinal()) {
            s.i(v);
        } else {
            s.i(w);
        }
    }

    @Override
    public Lifecycle b() {
        return s;
    }

    @Override
    public androidx.savedstate.a_2 f() {
        return t.b;
    }

    @Override
    public f0_2 p() {
        // With no holder set, this throws instead of creating a detached store.
        if (x == null) {
            throw new IllegalStateException("You must call setViewModelStore() on your "
                    + "NavHostController before accessing the ViewModelStore of a navigation graph.");
        }
        f0_2 store = x.c.get(u);
        // Created lazily and kept under this entry's id, so later calls with the same id share one
        // store.
        if (store == null) {
            store = new f0_2();
            x.c.put(u, store);
        }
        return store;
    }
}
