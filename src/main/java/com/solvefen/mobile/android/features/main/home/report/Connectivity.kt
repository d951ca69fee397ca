/*
 * Reads the deprecated activeNetworkInfo. A missing network counts as offline, since only an
 * isConnected of true means online.
 */
package com.solvefen.mobile.android.features.main.home.report

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment

/** True when the device has no connected network. */
@Suppress("DEPRECATION")
val Fragment.isOffline: Boolean
    get() {
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected != true
    }
