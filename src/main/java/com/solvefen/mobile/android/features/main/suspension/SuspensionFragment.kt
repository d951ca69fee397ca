package com.solvefen.mobile.android.features.main.suspension

import androidx.fragment.app.Fragment
import com.solvefen.mobile.android.R

/** Shown instead of the home screen to a user whose account the server has suspended. */
class SuspensionFragment : Fragment(R.layout.fragment_suspension)
