package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e0_2;

import app.lite.AppUtils;

import com.solvefen.mobile.android.features.main.chat.conversation.ConversationFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import hilt.ComponentHolder;

/**
 * Hilt base for the conversation fragment: one context wrapper, one component manager, one
 * injection per instance.
 */
public abstract class ConversationFragmentBase extends Fragment implements ComponentHolder {
    public ContextWrapper contextWrapper;

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ConversationFragmentBase() {}

    public ConversationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        // The wrapper is built once from the base context present at the first call and kept after
        // that.
        if (contextWrapper == null) {
            Context context = super.q();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
        }

    }

    @Override
    public Context q() {
        // Null only before any context exists. Once the wrapper exists, it is returned even if the
        // base context is gone.
        if (super.q() == null && contextWrapper == null) {
            return null;
        } else {
            this.initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public void Q(Activity activity) {
        S = true;
        boolean sameActivity;
        // A first attach always passes. A later attach must resolve to the same activity as the
        // existing wrapper.
        if (contextWrapper == null) {
            sameActivity = true;
        } else {
            sameActivity = dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity;
        }

        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater Y(Bundle bundle) {
        LayoutInflater inflater = super.Y(bundle);
        // Inflated views get the fragment's wrapper, not the plain inflater context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    // Injects this fragment once through the generated component
    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so the attach paths cannot inject twice.
            injected = true;
            ((ConversationCallback) generatedComponent()).onConversation((ConversationFragment) this);
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Volatile makes the new manager visible to other threads, and the
        // lock makes sure only one is created.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return componentManager.i();
    }

    @Override
    public e0_2.b_2 r() {
        return kc.a_2.b(this, super.r());
    }
}
