/*
 * Lists the six signup pages with their step numbers and the string resource for each page's next
 * button.
 */
package com.solvefen.mobile.android.features.authentication.signup;

import com.solvefen.mobile.android.R;

public enum SignupPage {
    NAME(1, R.string.signup_next),
    BIRTHDATE(2, R.string.signup_next),
    PHONE_NUMBER(3, R.string.signup_next),
    EMAIL(4, R.string.signup_next),
    PASSWORD(5, R.string.signup_next),
    /**
     * Only the last step, SELFIE, shows signup_register; pages 1 to 5 share signup_next.
     */
    SELFIE(6, R.string.signup_register);

    /**
     * Step runs 1 to 6 in declaration order, one more than ordinal().
     */
    public final int step;

    /** The text of the next button on this page. */
    public final int labelRes;

    SignupPage(int i, int labelRes) {
        this.step = i;
        this.labelRes = labelRes;
    }

}
