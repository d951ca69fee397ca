/*
 * Two sign-up fragments that each inflate a layout with one text field. Once the view exists, each
 * posts every change of that field on the default EventBus as a ProfileUpdate holding just that
 * value. They keep no state and do not know who subscribes.
 */
package signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import app.profile.ProfileUpdate
import com.solvefen.mobile.android.R
import org.greenrobot.eventbus.EventBus

/** The phone number page of sign-up: posts the number as a profile update after every edit. */
class PhoneNumberFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_signup_phone_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the layout lacks this field. doAfterTextChanged fires after each edit,
        // so one update is posted per keystroke, each carrying the field's full current text.
        view.findViewById<EditText>(R.id.editTextPhoneNumber)!!.doAfterTextChanged {
            EventBus.getDefault().post(ProfileUpdate.ProfileUpdateBuilder(ProfileUpdate.PhoneNumberValue(it.toString())).build())
        }
    }
}

/** The email page of sign-up: posts the address as a profile update after every edit. */
class EmailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_signup_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<EditText>(R.id.editTextEmail)!!.doAfterTextChanged {
            EventBus.getDefault().post(ProfileUpdate.ProfileUpdateBuilder(ProfileUpdate.EmailValue(it.toString())).build())
        }
    }
}
