/*
 * Two directions for paging, as plain constants with no key.
 */
package com.solvefen.mobile.android.internals.enums;

public enum PageAction {
    NEXT,
    PREVIOUS
}
