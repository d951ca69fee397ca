/*
 * Bundles exactly three entries, each starting empty.
 */
package com.solvefen.mobile.android.data.data

import java.io.Serializable

data class FunFacts(
    var funFact1: FunFact = FunFact(),
    var funFact2: FunFact = FunFact(),
    var funFact3: FunFact = FunFact()
) : Serializable {
    /**
     * True only when all three are valid, so a freshly built instance reports false.
     */
    val hasValidValues: Boolean
        get() = funFact1.isValid && funFact2.isValid && funFact3.isValid
}
