/*
 * Shows or hides progressBar according to isLoading through SnackbarHelper. button is only
 * null-checked, with buttonText as the exception message.
 */
package app.ui3;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import chat.list.SnackbarHelper;

public final class ProgressHelper {

    public static void setProgressState(CircularProgressIndicator button, String buttonText, Boolean isLoading, CircularProgressIndicator progressBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, buttonText);
        SnackbarHelper.setVisible(progressBar, isLoading);
    }
}
