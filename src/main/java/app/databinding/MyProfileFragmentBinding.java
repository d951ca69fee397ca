/*
 * Abstract binding that keeps references to nine views of a layout and declares setters for two
 * variables, a ProfileActionListener and a title string, for a subclass to implement. The
 * constructor takes ten views; linearHeader is received but not kept. The public profile and title
 * fields hold the values that the subclass writes in its setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment;

public abstract class MyProfileFragmentBinding extends ViewDataBinding {

  public static final int NO_ID = 0;
  public final androidx.appcompat.widget.AppCompatButton firstButton;
  public final androidx.appcompat.widget.AppCompatButton secondButton;
  public final com.google.android.material.button.MaterialButton actionButton;
  public final androidx.appcompat.widget.AppCompatImageView avatarView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.AppCompatTextView addressView;
  public final androidx.appcompat.widget.AppCompatTextView membershipView;
  public final androidx.appcompat.widget.AppCompatTextView nameView;
  // variables
  public MyProfileFragment.ProfileActionListener profile;
  public String title;
  /**
   * Although it is declared among the variables, statusView is a view reference, filled from
   * textViewStatus.
   */
  public final androidx.appcompat.widget.AppCompatTextView statusView;

  public MyProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton firstButton,
      androidx.appcompat.widget.AppCompatButton secondButton,
      com.google.android.material.button.MaterialButton actionButton,
      androidx.appcompat.widget.AppCompatImageView imageViewProfile,
      View linearHeader, androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.appcompat.widget.AppCompatTextView textViewAddress,
      androidx.appcompat.widget.AppCompatTextView textViewMembership,
      androidx.appcompat.widget.AppCompatTextView textViewName,
      androidx.appcompat.widget.AppCompatTextView textViewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.actionButton = actionButton;
    // imageViewProfile is exposed as avatarView, and the text views likewise drop their textView
    // prefix.
    this.avatarView = imageViewProfile;
    this.recyclerView = recyclerView;
    this.addressView = textViewAddress;
    this.membershipView = textViewMembership;
    this.nameView = textViewName;
    this.statusView = textViewStatus;
  }

  /**
   * MyProfileFragmentBindingImpl implements this and reads the stored listener each time one of
   * its two buttons is clicked.
   */
  public abstract void setProfile(MyProfileFragment.ProfileActionListener profile);

  /**
   * The implementing subclass writes this text into statusView.
   */
  public abstract void setTitle(String title);
}
