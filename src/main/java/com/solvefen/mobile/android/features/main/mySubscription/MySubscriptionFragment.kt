/*
 * Inflates fragment_my_subscription through the constructor's layout and makes the close button
 * navigate up. The viewModels() delegate is lazy, and nothing here reads it.
 */
package com.solvefen.mobile.android.features.main.mySubscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.google.android.material.button.MaterialButton
import com.solvefen.mobile.android.R

/** The user's subscription page; its view model holds no state, so it only shows its title. */
class MySubscriptionFragment : Fragment(R.layout.fragment_my_subscription) {

    private val viewModel: MySubscriptionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // findNavController walks up from the view, so the view must sit under a NavHost.
        view.findViewById<MaterialButton>(R.id.buttonClose)!!.setOnClickListener { Navigation.findNavController(view).navigateUp() }
    }
}
