/*
 * A ViewModel with no fields or methods beyond androidx ViewModel.
 */
package com.solvefen.mobile.android.features.main.subscribe;

import androidx.lifecycle.ViewModel;

public final class SubscribeViewModel extends ViewModel {
}
