/*
 * Inflates the landing layout and gives its two buttons NavigationClickListener instances, 0 for
 * log in and 1 for register; the listener receives the view and the index and picks the
 * destination from them.
 */
package com.solvefen.mobile.android.features.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.navigation.NavigationClickListener
import com.solvefen.mobile.android.R

/** The landing screen: log in, or discover the app (onboarding). */
class LandingFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! makes a layout without either button fail here with an exception instead of
        // showing a button that does nothing.
        view.findViewById<View>(R.id.buttonLogin)!!.setOnClickListener(NavigationClickListener(view, 0))
        view.findViewById<View>(R.id.buttonRegister)!!.setOnClickListener(NavigationClickListener(view, 1))
    }
}
