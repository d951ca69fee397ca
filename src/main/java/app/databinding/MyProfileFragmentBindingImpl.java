/*
 * Concrete binding for MyProfileFragmentBinding that shows a title in statusView and turns clicks
 * on its two buttons into calls on a ProfileActionListener. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings then writes the title and, only on a full
 * rebind, attaches the click listeners. Both listeners are BindingClickListener objects that call
 * back into _internalCallbackOnClick with a source id. That method reads the current profile at
 * click time, so a newly set listener takes effect without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment;
import listeners.BindingClickListener;

public class MyProfileFragmentBindingImpl extends MyProfileFragmentBinding implements BindingClickListener.Listener {

  public static final SparseIntArray viewIds;

  static {
    // Slots 4 to 10 hold views found by id; slots 0 to 3 hold the root, the two buttons and
    // statusView.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.linearHeader, 4);
    viewIds.put(R.id.textViewMembership, 5);
    viewIds.put(R.id.buttonOption, 6);
    viewIds.put(R.id.imageViewProfile, 7);
    viewIds.put(R.id.textViewName, 8);
    viewIds.put(R.id.textViewAddress, 9);
    viewIds.put(R.id.recyclerView, 10);
  }

  /**
   * Carries source id 1, which is dispatched to onConfirm, and is attached to secondButton.
   */
  public final android.view.View.OnClickListener mCallback5;
  /**
   * Carries source id 2, which is dispatched to onDismiss, and is attached to firstButton.
   */
  public final android.view.View.OnClickListener mCallback4;

  /**
   * Bits: 0x1 title, 0x2 profile, 0x4 full rebind.
   */
  public long mDirtyFlags = -1L;

  public MyProfileFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private MyProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes firstButton and slot 1 becomes secondButton, in reverse of slot order.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatButton) bindings[2],
        (androidx.appcompat.widget.AppCompatButton) bindings[1],
        (com.google.android.material.button.MaterialButton) bindings[6],
        (androidx.appcompat.widget.AppCompatImageView) bindings[7],
        (android.view.View) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    );

    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.statusView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created once in the constructor; each full rebind reattaches these same objects.
    this.mCallback5 = new BindingClickListener(this, 1);
    this.mCallback4 = new BindingClickListener(this, 2);
    synchronized (this) {
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable,
      int index) {
    switch (variableId) {
      default:
        return false;
    }
  }

  @Override
  public void setProfile(MyProfileFragment.ProfileActionListener profile) {

    this.profile = profile;
    synchronized (this) {
      // No mask tested in executeBindings holds 0x2, because clicks read the profile field
      // directly.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void setTitle(String title) {

    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {

    // Source ids come from the BindingClickListener constructors: 1 calls onConfirm and 2 calls
    // onDismiss. Any other id does nothing.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        boolean profileJavaLangObjectNull2 = false;
        com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment.ProfileActionListener profile =
            this.profile;

        // With a null profile the click is a no-op instead of throwing.
        profileJavaLangObjectNull2 = (profile) != (null);
        if (profileJavaLangObjectNull2) {

          profile.onConfirm();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean profileJavaLangObjectNull5 = false;
        com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment.ProfileActionListener profile =
            this.profile;

        profileJavaLangObjectNull5 = (profile) != (null);
        if (profileJavaLangObjectNull5) {

          profile.onDismiss();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    String title = this.title;

    // The listeners are set only when the full-rebind bit is present, as it is after the
    // constructor or invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      this.firstButton.setOnClickListener(mCallback4);
      this.secondButton.setOnClickListener(mCallback5);
    }
    // 0x5 is the title bit plus the full-rebind bit. A null title is handed to setText unchanged.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, title);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only ids 1 and 20 are accepted; any other id returns false.
    boolean variableSet = true;
    if (1 == variableId) {
      setProfile((MyProfileFragment.ProfileActionListener) variable);
    }
    else if (20 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
