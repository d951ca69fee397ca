/*
 * Lists every KnownLanguage as a checkbox row showing a flag and a localized name, and keeps the
 * checked ones in selectedLanguages. The full list is built once in the constructor, and
 * membership is matched by language code, not by object identity. selectItem and selectByCodes add
 * to the selection, deselectItem removes from it, and onBindViewHolder reads it to set each
 * checkbox. selectItem sends no change notice itself, so its callers must refresh the rows.
 */
package app.onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.LanguageItem;
import com.solvefen.mobile.android.features.main.common.LanguageToggle;
import com.solvefen.mobile.android.internals.enums.KnownLanguage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding.LanguageItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import resources.ResourceIdResolver;

import util.AppUtils;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public final List<LanguageItem> languages;
    /**
     * Kept in selection order; selectItem and selectByCodes never add a second entry for the same
     * code.
     */
    public final List<LanguageItem> selectedLanguages = new ArrayList<>();
    public Function1<? super List<LanguageItem>, Unit> selectionListener;

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageItemBinding binding;

        public LanguageViewHolder(LanguageItemBinding languageItemBinding) {
            super(languageItemBinding.getRoot());
            this.binding = languageItemBinding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(LanguageViewHolder languageViewHolder, int i) {
        LanguageItem obj;
        LanguageViewHolder languageViewHolder2 = languageViewHolder;
        Intrinsics.checkNotNullParameter(languageViewHolder2, "holder");
        LanguageItem languageItem = this.languages.get(i);
        // Searches by code, so a selected item counts even when it is a different LanguageItem
        // object from the row's.
        Iterator<LanguageItem> it = this.selectedLanguages.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(obj.getCode(), languageItem.getCode())) {
                break;
            }
        }
        boolean z = obj != null;
        languageViewHolder2.binding.setLanguage(languageItem);
        languageViewHolder2.binding.setOnLanguageSelected(new LanguageToggle(this));
        languageViewHolder2.binding.checkBox.setChecked(z);
        Context context = languageViewHolder2.itemView.getContext();
        // The flag and name come from resources named lang_flag_<code> and lang_name_<code>. A
        // lookup that returns null becomes an empty string, so when neither is found the text is a
        // single space.
        String stringPlus = Intrinsics.stringPlus("lang_flag_", languageItem.getCode());
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int flagId = ResourceIdResolver.getIdentifier(stringPlus, context);
        int nameId = ResourceIdResolver.getIdentifier(Intrinsics.stringPlus("lang_name_", languageItem.getCode()), context);
        StringBuilder sb = new StringBuilder();
        String string = AppUtils.getString(context, Integer.valueOf(flagId));
        if (string == null) {
            string = "";
        }
        sb.append(string);
        sb.append(' ');
        String string2 = AppUtils.getString(context, Integer.valueOf(nameId));
        String str;
        if (string2 != null) {
            str = string2;
        } else {
            str = "";
        }
        sb.append(str);
        languageViewHolder2.binding.checkBox.setText(sb.toString());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        LanguageItemBinding languageItemBinding = (LanguageItemBinding) DataBindingUtil.inflate(from, R.layout.item_option_language, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(languageItemBinding, "inflate(inflater, parent, false)");
        return new LanguageViewHolder(languageItemBinding);
    }

    public final void selectByCodes(String[] strArr) {
        Intrinsics.checkNotNullParameter(strArr, "languageCodes");
        // Codes are first matched to items from the full list; a code with no matching language is
        // dropped without notice.
        List arrayList = new ArrayList();
        int length = strArr.length;
        int i = 0;
        while (i < length) {
            String str = strArr[i];
            i++;
            Iterator<LanguageItem> it = this.languages.iterator();
            LanguageItem languageItem;
            while (true) {
                if (!it.hasNext()) {
                    languageItem = null;
                    break;
                }
                languageItem = it.next();
                if (Intrinsics.areEqual(languageItem.getCode(), str)) {
                    break;
                }
            }
            if (languageItem != null) {
                arrayList.add(languageItem);
            }
        }
        // Each found item goes through selectItem, so a code given twice or already selected
        // leaves one entry. Earlier selections are kept, not cleared.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            selectItem((LanguageItem) it2.next());
        }
        // selectItem does not notify, so every row is refreshed once here after all the changes.
        notifyItemRangeChanged(0, this.languages.size());
    }

    public LanguageAdapter(Context context) {
        KnownLanguage[] values = KnownLanguage.values();
        ArrayList<LanguageItem> arrayList = new ArrayList<>(values.length);
        for (KnownLanguage knownLanguage : values) {
            // Names are resolved once, in enum order, from lang_name_<code>; a missing string
            // gives an empty name instead of null.
            int identifier = ResourceIdResolver.getIdentifier(Intrinsics.stringPlus("lang_name_", knownLanguage.code), context);
            String name = AppUtils.getString(context, Integer.valueOf(identifier));
            arrayList.add(new LanguageItem(knownLanguage.code, name == null ? "" : name));
        }
        this.languages = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.languages.size();
    }

    public final void selectItem(LanguageItem languageItem) {
        Intrinsics.checkNotNullParameter(languageItem, "item");
        // i stays -1 unless an entry with the same code is found, while i2 counts the position.
        int i = -1;
        int i2 = 0;
        Iterator<LanguageItem> it = this.selectedLanguages.iterator();
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().getCode(), languageItem.getCode())) {
                    i = i2;
                    break;
                }
                i2++;
            } else {
                break;
            }
        }
        // A match is replaced in place and keeps its position; otherwise the item is appended.
        // Example: [en, fr] plus a new fr object gives [en, fr'], and [en, fr] plus de gives [en,
        // fr, de].
        if (i >= 0) {
            this.selectedLanguages.set(i, languageItem);
        } else {
            this.selectedLanguages.add(languageItem);
        }
    }

    public final void deselectItem(LanguageItem languageItem) {
        Intrinsics.checkNotNullParameter(languageItem, "item");
        int i = -1;
        int i2 = 0;
        Iterator<LanguageItem> it = this.selectedLanguages.iterator();
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().getCode(), languageItem.getCode())) {
                    i = i2;
                    break;
                }
                i2++;
            } else {
                break;
            }
        }
        // Nothing changes when the code is not selected; only the first matching entry is removed.
        if (i >= 0) {
            this.selectedLanguages.remove(i);
            // The row stays in the language list; only its checked state changes.
            notifyItemChanged(this.languages.indexOf(languageItem));
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public final void setSelectionListener(Function1<? super List<LanguageItem>, Unit> callback) {
        this.selectionListener = callback;
    }
}
