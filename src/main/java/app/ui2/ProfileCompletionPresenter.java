/*
 * Callbacks for the show, dismiss and load-start/load-end events of profile completion.
 */
package app.ui2;

public interface ProfileCompletionPresenter {
    void onDismiss();

    void onLoadEnd();

    void onLoadStart();

    void onShow();
}
