/*
 * Shows a titled web page chosen by navigation arguments: the title comes from pageTitle, the
 * WebView loads loadUrl once the view exists, and the back button gets a NavigationClickListener.
 */
package com.solvefen.mobile.android.features.authentication.termsAndPrivacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.solvefen.mobile.android.R
import app.ui.navigation.NavigationClickListener
import app.terms.TermsAndPrivacyPolicyFragmentArgs

class TermsAndPrivacyPolicyFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    private val args by navArgs<TermsAndPrivacyPolicyFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_terms_and_privacy_policy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each lookup uses !!, so a layout missing any of these ids throws here instead of failing
        // quietly.
        view.findViewById<MaterialButton>(R.id.buttonBack)!!.setOnClickListener(NavigationClickListener(view, 8))

        view.findViewById<AppCompatTextView>(R.id.textViewTitle)!!.setText(args.pageTitle)

        // This runs on every view creation, so returning to this fragment reloads the page.
        view.findViewById<WebView>(R.id.webView)!!.loadUrl(args.loadUrl)
    }
}
