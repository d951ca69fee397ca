/*
 * Wires three radio buttons of a gender preference layout to a Kotlin Function1 that receives a
 * GenderPreference. Each button gets its own BindingClickListener with a fixed id. A click comes
 * back to _internalCallbackOnClick, which maps the id to a value and calls whatever listener is
 * stored at that moment. executeBindings attaches the click listeners only on a full invalidation,
 * and setListener only stores the function and sets bit 0x1, because the callback reads mListener
 * when the click happens. No observable fields are registered, so onFieldChange has nothing to
 * handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.internals.enums.GenderPreference;

import kotlin.jvm.functions.Function1;
import listeners.BindingClickListener;
import kotlin.Unit;

public class GenderPreferenceBinding2 extends GenderPreferenceBinding  implements BindingClickListener.Listener {

    public static final SparseIntArray sViewIndexMap= new SparseIntArray();
    
    static{
        // Only the title is listed here; slots 1 to 3 hold the radio buttons and slot 0 the root
        // layout.
        sViewIndexMap.put(R.id.textViewTitle,4);
        
    }
    //region Fields 

    public final  android.view.View.OnClickListener   maleClickListener;
    public final  android.view.View.OnClickListener   womenClickListener;
    public final  android.view.View.OnClickListener   secondClickListener;

    /**
     * Bit 0x1 marks a new listener and 0x2 a full invalidation; the initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    public    long     dirtyFlags = -1L;

    //endregion
    // region Constructors 

    public GenderPreferenceBinding2(DataBindingComponent bindingComponent, @NonNull View root){
        // 5 slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIndexMap));
    }

    // bindings holds the views of the layout, indexed as in sViewIndexMap
    private GenderPreferenceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // localFieldCount 0: this binding registers no observables, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                    , (android.widget.RadioButton) bindings[3]
                    , (android.widget.RadioButton) bindings[2]
                    , (android.widget.RadioButton) bindings[1]
                    , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // The ids given here select the switch case in onClick: 1 sends WOMEN, 2 MEN and 3 BOTH.
        this.maleClickListener = new BindingClickListener(this, 3);
        this.womenClickListener = new BindingClickListener(this, 1);
        this.secondClickListener = new BindingClickListener(this, 2);


        androidx.constraintlayout.widget.ConstraintLayout   radioFirst=(androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        // The local radioFirst holds slot 0 and shadows the field, so the next line needs this. to
        // reach the RadioButton field.
        radioFirst.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        root.setTag(R.id.dataBinding, this);

        
        // Sets bit 0x2, so the first pass attaches all three click listeners.
        invalidateAll();
    }
    //endregion

    //region Methods 
    @Override
    public void setListener(@Nullable Function1<GenderPreference,Unit> Listener){
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Id 1 is also the id that setVariable routes to setListener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // this is the implementation for BindingClickListener.Listener.onClick 
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1){
        Function1<GenderPreference,Unit> listener1;

        // Each case reads mListener again, so a listener set after the click listeners were
        // attached is still the one called. If no listener is set, a click does nothing, and ids
        // other than 1 to 3 are ignored.
        switch (callbackArg_0) {
            case 1: {
                listener1 = this.mListener;
                if (listener1 != null) {
                    listener1.invoke(GenderPreference.WOMEN);
                }
                break;
            }
            case 2: {
                listener1 = this.mListener;
                if (listener1 != null) {
                    listener1.invoke(GenderPreference.MEN);
                }
                break;
            }
            case 3: {
                listener1 = this.mListener;
                if (listener1 != null) {
                    listener1.invoke(GenderPreference.BOTH);
                }
                break;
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

        // Example: a listener change alone sets only 0x1, skips this block and leaves the attached
        // listeners in place; they still work because they forward to this object. After
        // invalidateAll, radioFirst sends WOMEN, radioSecond MEN and radioThird BOTH.
        if((dirtyFlags & 0x2L)!=0){

            this.radioFirst.setOnClickListener(this.womenClickListener);
            this.radioSecond.setOnClickListener(this.secondClickListener);
            this.radioThird.setOnClickListener(this.maleClickListener);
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
        // Any other id is not handled and returns false.
        if (1 == variableId) {
            setListener((Function1<GenderPreference,Unit>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
