package com.solvefen.mobile.android.features.authentication.signup;

/**
 * step is 1-based and follows declaration order, so it always equals ordinal() + 1.
 */
public enum SignupPage {
    NAME(1),
    BIRTHDATE(2),
    PHONE_NUMBER(3),
    EMAIL(4),
    PASSWORD(5),
    SELFIE(6);

    public final int step;

    SignupPage(int i) {
        this.step = i;
    }

}
