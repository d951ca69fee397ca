/*
 * Connects the settings screen's gender radio group to an outside callback. The constructor maps
 * nine views, attaches the binding to the root and queues a full rebind. That pass attaches a
 * CheckedChangeListener whose handler is this object. Every later selection then comes back
 * through onCheckedChanged and on to whatever function mOnGenderChanged holds at that moment. The
 * back, save and progress views are only looked up here; no binding step changes them.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvefen.mobile.android.R;

import kotlin.jvm.functions.Function1;
import listeners.CheckedChangeListener;
import kotlin.Unit;

public class GenderSettingsBindingImpl extends GenderSettingsBinding implements CheckedChangeListener.CheckedChangeHandler {

  /**
   * Fills slots 2 to 8; slot 0 is the root layout and slot 1 the radio group, the two views whose
   * tags the constructor clears.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public final RadioGroup.OnCheckedChangeListener checkedListener;

  public long mDirtyFlags = -1;
  static {
    VIEW_IDS.put(R.id.buttonBack, 2);
    VIEW_IDS.put(R.id.textViewTitle, 3);
    VIEW_IDS.put(R.id.textViewSubtitle, 4);
    VIEW_IDS.put(R.id.radioButtonMale, 5);
    VIEW_IDS.put(R.id.radioButtonFemale, 6);
    VIEW_IDS.put(R.id.buttonSave, 7);
    VIEW_IDS.put(R.id.progressIndicator, 8);
  }
  public GenderSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private GenderSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order decides the fields: 2 back, 7 save, 8 progress, 6 female, 5 male and 1 group. A
    // layout change that renumbers these must update the casts.
    super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[7], (CircularProgressIndicator) bindings[8], (RadioButton) bindings[6], (RadioButton) bindings[5], (RadioGroup) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.genderGroup.setTag(null);
    root.setTag(R.id.dataBinding,this);
    // One listener instance, with id 1, serves every rebind.
    this.checkedListener = new CheckedChangeListener(this, 1);
    // The full-rebind bit; without it the first pass would skip installing the listener and
    // selections would reach no callback.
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
