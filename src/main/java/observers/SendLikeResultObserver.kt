/*
 * Reacts only to true. The profileId argument is read from the fragment when the value arrives,
 * and requireArguments throws if the fragment has no arguments. The id is posted before navigateUp
 * leaves the screen.
 */
package observers

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.profile.ProfileIdEvent
import org.greenrobot.eventbus.EventBus

/**
 * Once the like is sent, the liked profile leaves discover (its id is posted) and the send-like
 * screen closes.
 */
class SendLikeResultObserver(private val view: View, private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            EventBus.getDefault().post(ProfileIdEvent(fragment.requireArguments().getString("profileId")))
            Navigation.findNavController(view).navigateUp()
        }
    }
}
