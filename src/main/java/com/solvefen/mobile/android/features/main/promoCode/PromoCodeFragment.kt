/*
 * Hands its layout to PromoCodeFragmentBase and makes the close button navigate up. The
 * viewModels() delegate is lazy and is not read here.
 */
package com.solvefen.mobile.android.features.main.promoCode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.cache.promo.PromoCodeFragmentBase
import com.google.android.material.button.MaterialButton
import com.solvefen.mobile.android.R

/** The promo code page; its view model keeps nothing, so it only shows its title. */
class PromoCodeFragment : PromoCodeFragmentBase(R.layout.fragment_promo_code) {

    private val viewModel: PromoCodeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // findNavController walks up from the view, so the view must sit under a NavHost.
        view.findViewById<MaterialButton>(R.id.buttonClose)!!.setOnClickListener { Navigation.findNavController(view).navigateUp() }
    }
}
