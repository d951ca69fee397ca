/*
 * Connects an edit text in a profile editing layout to a Kotlin Function1 that receives the
 * current text as a String. The constructor builds one OnTextChangedListenerImpl around this
 * binding, and executeBindings installs it as the edit text's on-text-changed watcher on a full
 * invalidation. Each text change lands in onTextChanged, which reads mListener at that moment. For
 * that reason setListener only stores the function and sets bit 0x1. No observable fields exist,
 * so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvefen.mobile.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.functions.Function1;
import listeners.OnTextChangedListenerImpl;
import kotlin.Unit;

public class ProfileEditBinding extends EditTextBinding  implements OnTextChangedListenerImpl.TextChangeListener {

    public static final SparseIntArray sViewIndexMap= new SparseIntArray();
    
    static{
        sViewIndexMap.put(R.id.buttonBack,2);
        sViewIndexMap.put(R.id.textViewTitle,3);
        sViewIndexMap.put(R.id.checkboxShowInProfile,4);
        sViewIndexMap.put(R.id.textViewPublic,5);
        sViewIndexMap.put(R.id.buttonSave,6);
        sViewIndexMap.put(R.id.progressIndicator,7);
        
    }
    //region Fields 

    public final  TextViewBindingAdapter.OnTextChanged adapterHelper;

    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces -1 with 0x2.
     */
    public    long     dirtyFlags = -1L;

    //endregion
    // region Constructors 

    public ProfileEditBinding(DataBindingComponent bindingComponent, @NonNull View root){
        // 8 slots: indices 2 to 7 come from sViewIndexMap, 0 is the root layout and 1 is the edit
        // text, whose tag the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIndexMap));
    }

    // bindings holds the views of the layout, indexed as in sViewIndexMap
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
                    , (com.google.android.material.button.MaterialButton) bindings[2]
                    , (com.google.android.material.button.MaterialButton) bindings[6]
                    , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                    , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                    , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Built once with id 1, so every binding pass installs the same watcher object.
        this.adapterHelper = new OnTextChangedListenerImpl(this, 1);

        this.editText.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout   buttonBack=(androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        buttonBack.setTag(null);
        root.setTag(R.id.dataBinding, this);

        
        invalidateAll();
    }
    //endregion

    //region Methods 
    @Override
    public void setListener(@Nullable Function1<String,Unit> Listener){
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // this is the implementation for OnTextChangedListenerImpl.TextChangeListener.onTextChanged 
    @Override
    public final void onTextChanged(int callbackArg_0, CharSequence callbackArg_1, int callbackArg_2, int callbackArg_3, int callbackArg_4){
        // Example: with a listener set, text "ab" calls it with "ab"; with no listener, or a null
        // CharSequence, nothing happens. The three int arguments after the text are not used.
        Function1<String,Unit> listener = this.mListener;
        boolean listenerNotNull = (listener!=null);



        if(listenerNotNull){
            if((callbackArg_1)!=null){
                listener.invoke((callbackArg_1).toString());
            }
        }

    }
    @Override
    public void executeBindings(){
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only 0x2 from invalidateAll installs the watcher; a listener change (0x1) leaves it in
        // place, since the watcher forwards to this binding.
        if((dirtyFlags & 0x2L)!=0){

            // The null arguments leave out the before-change, after-change and attribute-change
            // handlers; only adapterHelper is attached, for on-text-changed.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, this.adapterHelper, null, null);
        }
    }



    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }

    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setListener((Function1<String,Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
