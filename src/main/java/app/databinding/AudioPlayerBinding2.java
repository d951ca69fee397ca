/*
 * Binds four values to views of an inflated layout: a drawable into coverView, a city string and
 * an integer age into text views, and a first name with a trailing comma into firstNameView. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, then writes only the views whose bit, or the full-rebind bit
 * 0x10, is set. setVariable routes the numeric variable ids 2, 3, 8 and 14 to the matching
 * setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.R;

/**
 * Binding for the profile's general-info card: first name, age, city and cover image.
 */
public class AudioPlayerBinding2 extends AudioPlayerBinding {

  /**
   * Maps the layout ids of views that carry no binding expression to fixed slots 5 to 8 of the
   * bindings array; slots 0 to 4 hold the root and the bound views.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.imageViewBackground, 5);
    viewIds.put(R.id.buttonMore, 6);
    viewIds.put(R.id.linearNameAgeGender, 7);
    viewIds.put(R.id.audioPlayer, 8);
  }

  /**
   * Bits: 0x1 icon, 0x2 first name, 0x4 age, 0x8 city, 0x10 full rebind. The field starts as -1,
   * with all bits set, until the constructor replaces it.
   */
  public long mDirtyFlags = -1L;

  public AudioPlayerBinding2(DataBindingComponent bindingComponent,
      View root) {
    // The array size 9 must exceed the highest slot used, which is 8 for the audio player.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private AudioPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.solvefen.mobile.android.customViews.AudioPlayer) bindings[8],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[6],
        (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (androidx.appcompat.widget.LinearLayoutCompat) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );

    // Clearing the tags drops the markers used to locate these views while the bindings were
    // mapped.
    this.coverView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.cityView.setTag(null);
    this.ageView.setTag(null);
    this.firstNameView.setTag(null);
    // Lets later lookups from the root view return this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Only the full-rebind bit is set. Every mask tested in executeBindings includes 0x10, so
      // the first pass writes all four views.
      this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
  public void setCity(String city) {

    this.mCity = city;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    // The id passed here is the same one setVariable maps to setCity; the other setters follow the
    // same pairing.
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public void setAge(Integer age) {

    // Shown as its decimal text in ageView, not loaded as an image.
    this.mAge = age;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public void setIcon(Drawable icon) {
    this.mIconDrawable = icon;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public void setFirstName(String firstName) {

    this.mFirstName = firstName;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading the bits and zeroing them in one locked step means a setter that runs during the
      // pass marks its bit for the next pass, and the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    Drawable iconDrawable = mIconDrawable;
    String firstName = mFirstName;
    Integer age = mAge;
    String city = mCity;

    String firstNameWithComma = null;
    String ageText = null;

    // 0x12 is the first-name bit 0x2 plus the full-rebind bit 0x10.
    if ((dirtyFlags & 0x12L) != 0) {

      // A comma is appended to non-null text. For example, "Ana" becomes "Ana,". Null stays null.
      firstNameWithComma =
          firstName != null ? firstName.concat(",") : null;
    }
    if ((dirtyFlags & 0x14L) != 0) {

      // A null age leaves the text null rather than the string "null".
      if (age != null) {
        ageText = age.toString();
      }
    }

    // 0x11 tests the icon bit or a full rebind. A null drawable is passed straight to
    // setImageDrawable.
    if ((dirtyFlags & 0x11L) != 0) {

      this.coverView.setImageDrawable(iconDrawable);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityView, city);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, ageText);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameView, firstNameWithComma);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids leave variableSet false, so callers can tell that the variable does not belong
    // to this layout.
    boolean variableSet = true;
    if (2 == variableId) {
      setCity((String) variable);
    }
    else if (3 == variableId) {
      setAge((Integer) variable);
    }
    else if (8 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (14 == variableId) {
      setFirstName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
