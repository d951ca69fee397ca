/*
 * RecyclerView adapter that shows a fixed list of Choice items as checkboxes and keeps a separate
 * selected list matched by key. Each bind checks the row if any selected entry has the same key,
 * and installs a fresh ChoiceSelectionChanged listener tied to this adapter. upsertSelection keeps
 * selected entries unique by key, replacing instead of duplicating. onChanged holds a callback
 * that takes the selected list.
 */
package com.solvefen.mobile.android.features.main.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCheckBoxBinding;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ChoiceListAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed in; adapter positions index directly into it.
     */
    public final List<Choice> choices;
    /**
     * Starts empty; selection counts by key only, so an entry with a different label still marks
     * the row checked.
     */
    public final List<Choice> selected;
    public Function1<? super List<Choice>, Unit> onChanged;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        AbstractCheckBoxBinding binding = AbstractCheckBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ViewHolder h = (ViewHolder) holder;
        Choice choice = choices.get(position);
        boolean isSelected = false;
        // Linear scan of the selection on every bind, so each bind costs time proportional to the
        // number of selected entries.
        for (Choice s : selected) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(s.key, choice.key)) {
                isSelected = true;
                break;
            }
        }

        h.update(choice, isSelected);
    }

    @Override
    public int getItemCount() {
        return choices.size();
    }

    // replaces the selected entry with the same key, or adds the choice
    public final void upsertSelection(Choice choice) {
        // The loop leaves index at the first entry with a matching key, or -1 once the iterator
        // runs out.
        Iterator<Choice> iterator = selected.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(iterator.next().key, choice.key)) {
                break;
            }
            index++;
        }
        // Example: with selected [a:"x"], upserting b adds it to give [a, b]; upserting a:"y" then
        // replaces index 0, keeping the order and giving [a:"y", b].
        if (index >= 0) {
            selected.set(index, choice);
        } else {
            selected.add(choice);
        }
    }

    public ChoiceListAdapter(List<Choice> choices) {
        super();
        this.choices = choices;
        this.selected = new ArrayList<>();
    }

    /**
     * Value type whose equals and hashCode use both key and label, while the adapter itself
     * matches on key alone.
     */
    public static final class Choice {
        public final String key;
        public final String label;

        public Choice(String key, String label) {
            // Only key is checked for null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.label = label;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof Choice))
                return false;
            Choice other = (Choice)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, other.key))
                return false;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.label, other.label);
        }

        @Override
        public int hashCode() {
            int result = this.key.hashCode() ;
            // Combines the two hashes with the usual factor of 31, matching the fields compared in
            // equals.
            result = result * 31 + this.label.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder().append("Choice(key=").append(this.key).append(", label=");
            return builder.append(this.label).append(')').toString();
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final AbstractCheckBoxBinding binding;

        public ViewHolder(AbstractCheckBoxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void update(Choice choice, boolean isSelected) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(choice, "choice");
            AbstractCheckBoxBinding binding = this.binding;
            binding.setItem(choice);
            // Each bind attaches a new listener; the inner ViewHolder can reach the outer adapter
            // through ChoiceListAdapter.this.
            binding.setCheckListener(new ChoiceSelectionChanged(ChoiceListAdapter.this));
            // The checked state is set from the selection on every bind, so a recycled row never
            // keeps its previous row's state.
            binding.checkBox.setChecked(isSelected);
            binding.checkBox.setText(choice.label);
        }
    }
}
