/*
 * Forwards radio selections from genderGroup to the function set through setOnGenderChanged.
 * executeBindings installs a CheckedChangeListener, built with this binding as handler, on the
 * group only during a full rebind. Each check change then reaches onCheckedChanged, which reads
 * the current callback at that moment. Setting the callback only records it and bit 0x1, which no
 * binding step tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;

import kotlin.jvm.functions.Function1;
import listeners.CheckedChangeListener;
import kotlin.Unit;

public class GenderBindingImpl extends GenderBinding implements CheckedChangeListener.CheckedChangeHandler {

  /**
   * Fills slots 2 to 4; slot 0 is the root layout and slot 1 the radio group, the views whose tags
   * the constructor clears.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final RadioGroup.OnCheckedChangeListener checkedListener;

  public long mDirtyFlags = -1;
  static {
    VIEW_IDS.put(R.id.textViewTitle, 2);
    VIEW_IDS.put(R.id.radioButtonMale, 3);
    VIEW_IDS.put(R.id.radioButtonFemale, 4);
  }
  public GenderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private GenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (radioButtonFemale) feeds femaleButton and slot 3 (radioButtonMale) feeds maleButton,
    // following the parameter order of GenderBinding.
    super(bindingComponent, root, 0, (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioGroup) bindings[1], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.genderGroup.setTag(null);
    root.setTag(R.id.dataBinding,this);
    // Built once with this binding as handler and id 1; the same listener is reused on every
    // rebind.
    this.checkedListener = new CheckedChangeListener(this, 1);
    synchronized ( this){mDirtyFlags = 0x2L;
  }
  requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){
    return false;
  }
  @Override
  public void setOnGenderChanged(final Function1<Integer, Unit> OnGenderChanged){
    this.mOnGenderChanged = OnGenderChanged;
    synchronized (this){
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  @Override
  public final void onCheckedChanged(final int viewId, final RadioGroup group, final int checkedId) {
    final Function1<Integer, Unit> onGenderChanged = mOnGenderChanged;

    if (onGenderChanged != null) {
      onGenderChanged.invoke(checkedId);
    }
  }
  @Override
  public void executeBindings(){
    long flags = 0;
    synchronized (this){
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit installs the listener. A RadioGroup holds one such listener, so
    // setting it again replaces the old one rather than adding a second.
    if((flags & 0x2L) != 0){
      this.genderGroup.setOnCheckedChangeListener(checkedListener);


    }

  }
  @Override
  public boolean hasPendingBindings(){
    synchronized (this){
      if(mDirtyFlags != 0){
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll(){
    synchronized (this){mDirtyFlags = 0x2L;

  }
  requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setOnGenderChanged((Function1<Integer, Unit>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
