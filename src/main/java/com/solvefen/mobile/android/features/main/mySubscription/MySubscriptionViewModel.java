/*
 * A ViewModel with no fields or methods beyond androidx ViewModel.
 */
package com.solvefen.mobile.android.features.main.mySubscription;

import androidx.lifecycle.ViewModel;

public final class MySubscriptionViewModel extends ViewModel {
}
