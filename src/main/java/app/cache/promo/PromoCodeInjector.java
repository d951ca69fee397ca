/*
 * Entry point that inject() in PromoCodeFragmentBase reaches by casting the generated component.
 */
package app.cache.promo;

import com.solvefen.mobile.android.features.main.promoCode.PromoCodeFragment;

public interface PromoCodeInjector {
    void inject(PromoCodeFragment promoCodeFragment);
}
