/*
 * Looks up the conversation list layout's two children once by id in bind and keeps them in final
 * fields, so callers reach them without searching again. bind expects a view inflated from that
 * layout, containing both progressIndicator and recyclerView.
 */
package com.solvefen.mobile.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

/**
 * View binding of fragment_conversation_list: the conversations and the loading indicator.
 */
public final class FragmentConversationListBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so every instance comes from bind with its children already found.
     */
    private FragmentConversationListBinding(View rootView, CircularProgressIndicator progressIndicator, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the view that bind was given.
        return rootView;
    }

    @NonNull
    public static FragmentConversationListBinding bind(@NonNull View rootView) {
        return new FragmentConversationListBinding(rootView, rootView.findViewById(R.id.progressIndicator),
                rootView.findViewById(R.id.recyclerView));
    }
}
