/*
 * Maps each pager position to the SignupPage with that ordinal and creates a fresh page fragment
 * for it, so the pager order is the enum's declaration order.
 */
package com.solvefen.mobile.android.features.authentication.signup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import signup.BirthdateFragment
import signup.EmailFragment
import signup.NameFragment
import signup.PasswordFragment
import signup.PhoneNumberFragment
import signup.SelfieFragment

/** One page a step of SignupPage, in step order. */
class SignupPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = SignupPage.values().size

    /**
     * The when has no else, so a new SignupPage without a branch fails at compile time rather than
     * at run time.
     */
    override fun createFragment(position: Int): Fragment = when (SignupPage.values()[position]) {
        SignupPage.NAME -> NameFragment()
        SignupPage.BIRTHDATE -> BirthdateFragment()
        SignupPage.PHONE_NUMBER -> PhoneNumberFragment()
        SignupPage.EMAIL -> EmailFragment()
        SignupPage.PASSWORD -> PasswordFragment()
        SignupPage.SELFIE -> SelfieFragment()
    }
}
