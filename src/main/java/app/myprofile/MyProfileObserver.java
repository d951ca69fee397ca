/*
 * Observer shared by three observed values of MyProfileFragment, told apart by kind. A logout
 * flag, when true, opens the authentication screen and closes the host activity. A Profile fills
 * the avatar and city, and a User fills the name line and membership text. Each branch after the
 * first writes into fragment.binding, which must be non-null when a value arrives.
 */
package app.myprofile;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.User;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.main.home.myProfile.MyProfileFragment;

import app.databinding.MyProfileFragmentBinding;

public final class MyProfileObserver implements Observer {

    // Selects the handled value: 0 logout flag, 1 profile, otherwise user.
    public final int kind;

    public final MyProfileFragment fragment;

    public MyProfileObserver(MyProfileFragment myProfileFragment, int kind) {
        this.kind = kind;
        this.fragment = myProfileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Fragment myProfileFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                // Unboxing means a null flag throws, and false does nothing.
                if (bool.booleanValue()) {
                    myProfileFragment.startActivity(new Intent(myProfileFragment.requireContext(), AuthenticationActivity.class));
                    // The host activity is finished after authentication starts, so going back
                    // does not return to the profile screen.
                    myProfileFragment.requireActivity().finish();
                    break;
                }
                break;
            }
            case 1: {
                MyProfileFragment myProfileFragment2 = this.fragment;
                Profile profile = (Profile) obj;
                MyProfileFragmentBinding myProfileFragmentBinding = myProfileFragment2.binding;
                myProfileFragmentBinding.avatarView.setImageResource(profile.getProfileIcon());
                TextView textView = myProfileFragmentBinding.addressView;
                String str = (String) profile.getCity().getValue();
                // An unset city clears the address line instead of leaving old text in place.
                if (str == null) {
                    str = "";
                }
                textView.setText(str);
                break;
            }
            default: {
                MyProfileFragment myProfileFragment3 = this.fragment;
                User user = (User) obj;
                MyProfileFragmentBinding myProfileFragmentBinding2 = myProfileFragment3.binding;
                myProfileFragmentBinding2.nameView.setText(user.getFirstNameAndAge());
                TextView textView2 = myProfileFragmentBinding2.membershipView;
                user.getSubscription();
                // The membership line is set to the free-trial string for every user.
                String string = myProfileFragment3.getString(R.string.free_trial_in_progress);
                textView2.setText(string);
                break;
            }
        }
    }
}
