/*
 * Fills a profile form from a User passed as a JSON navigation argument. onCreate parses the JSON,
 * onCreateView inflates and binds the layout, and onViewCreated copies names, email, a password
 * placeholder and the day, month and year fields. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.solvefen.mobile.android.features.main.myInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.profile.callbacks.ClickListeners
import com.google.gson.Gson
import com.solvefen.mobile.android.R
import com.solvefen.mobile.android.data.data.User
import databinding.MyInformationBinding
import myinformation.MyInformationFragmentArgs

class MyInformationFragment: Fragment() {

    companion object {
        /**
         * Starting position for counting birthdate parts in onViewCreated.
         */
        const val DEFAULT_VALUE = 0
    }

    private val args: MyInformationFragmentArgs by navArgs()
    private var binding: MyInformationBinding? = null
    private lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parsed once in onCreate, so user is set before onViewCreated reads it. Gson throws here
        // if the argument is malformed JSON.
        user = Gson().fromJson(
            args.user,
            User::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_information, container, false).also { mView ->
            binding = MyInformationBinding.bind(mView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not outlive the view. The !! in onViewCreated relies on
        // onCreateView having set it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.also { mB ->
            mB.editTextFirstName.setText(user.firstName)
            mB.editTextLastName.setText(user.lastName)
            mB.editTextEmail.setText(user.email)
            // A fixed placeholder, because the stored password is never put into the field.
            mB.editTextPassword.setText("............")

            var index = DEFAULT_VALUE
            // Parts are placed by position, so "21-05-1990" gives day 21, month 05 and year 1990.
            // Parts beyond the third are ignored, and fewer parts leave later fields unset.
            user.birthdate.split("-").forEach { part ->
                when (index) {
                    0 -> mB.editTextDay.setText(part)
                    1 -> mB.editTextMonth.setText(part)
                    2 -> mB.editTextYear.setText(part)
                }
                index++
            }

            ClickListeners.setClickAction(view, 17, mB.buttonBack)
            ClickListeners.setClickAction(view, 18, mB.buttonChangePassword)
        }
    }
}
