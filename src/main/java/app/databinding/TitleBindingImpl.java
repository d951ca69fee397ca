/*
 * Writes the title variable into the text view. setTitle sets bit 0x1, construction and
 * invalidateAll set bit 0x2, and executeBindings applies the text when either bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleBindingImpl extends TitleBinding {
  public long mDirtyFlags = -1;

  public TitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // With no VIEW_IDS and a single slot, mapBindings fills only slot 0, the root. So the text
    // view is the root view itself, and it gets both the cleared tag and the binding tag.
    super(bindingComponent, root, 0, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding,this);
    synchronized ( this){mDirtyFlags = 0x2L;
  }
  requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId,final Object object,final int fieldId){
    return false;
  }
  @Override
  public void setTitle(final String Title){
    this.mTitle = Title;
    synchronized (this){
      this.mDirtyFlags |= 0x1L;
    }
    // Notifies with id 10, the same id setVariable matches for the title.
    notifyPropertyChanged(10);
    requestRebind();
  }
  @Override
  public void executeBindings(){
    long flags = 0;
    synchronized (this){
      flags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String TitleValue = mTitle;
    // Mask 0x3 joins both bits. For example, setTitle("Hi") leaves flags at 0x1; 0x1 & 0x3 is 1,
    // so the text is set. A pass with no bits set skips the write.
    if((flags & 0x3L) != 0){
      TextViewBindingAdapter.setText(this.titleView,TitleValue);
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
    if (10 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
