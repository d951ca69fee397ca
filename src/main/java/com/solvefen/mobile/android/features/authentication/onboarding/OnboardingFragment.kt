/*
 * Builds the sign-up agreement text by inserting the terms and privacy wording into a format
 * string. It then marks each inserted part as a LinkSpan keyed TERMS or PRIVACY, and both spans
 * share one TermsLinkHandler.
 */
package com.solvefen.mobile.android.features.authentication.onboarding

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.navigation.NavigationClickListener
import app.ui2.LinkSpan
import com.solvefen.mobile.android.R
import onboarding.TermsLinkHandler

/** Onboarding: sign up, with the agreement's links to the terms and the privacy policy. */
class OnboardingFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
        private const val TERMS = "terms"
        private const val PRIVACY = "privacy"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.buttonRegister)!!.setOnClickListener(NavigationClickListener(view, 6))

        val terms = getString(R.string.registration_agreement_terms)
        val privacy = getString(R.string.registration_agreement_privacy)
        val text = getString(R.string.onboarding_agreement, terms, privacy)
        val handler = TermsLinkHandler(TERMS, this, PRIVACY)
        val agreement = SpannableString(text).apply {
            setSpan(LinkSpan(TERMS, handler), text.indexOf(terms), text.indexOf(terms) + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // lastIndexOf picks the final occurrence, so the privacy span lands on the inserted
            // wording even when that wording also appears earlier, inside the terms text.
            setSpan(LinkSpan(PRIVACY, handler), text.lastIndexOf(privacy), text.lastIndexOf(privacy) + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.findViewById<TextView>(R.id.textViewAgreement)!!.apply {
            setText(agreement)
            // LinkMovementMethod is what delivers taps in a TextView to its clickable spans.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
