/*
 * Shows the confirmation layout and wires its close button to NavigationClickListener with index
 * 2, which chooses where close leads.
 */
package com.solvefen.mobile.android.features.authentication.forgotPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DialogInfoBinding
import app.ui.navigation.NavigationClickListener
import com.solvefen.mobile.android.R

/** Tells that the reset mail was sent; close goes back. */
class ForgotPasswordConfirmationFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The layout is inflated through DataBindingUtil, but no variable is set and only the root is
     * kept.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<DialogInfoBinding>(inflater, R.layout.fragment_forgot_password_confirmation, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A layout without buttonClose fails here at once, through the !!.
        view.findViewById<View>(R.id.buttonClose)!!.setOnClickListener(NavigationClickListener(view, 2))
    }
}
