/*
 * Wraps an already-inflated my-information layout. bind looks up each required child through find
 * and hands them all to the constructor, which only stores them. The first absent view stops
 * binding with an exception, so a partly filled binding is never returned. getRoot returns the
 * root as the ScrollView that bind cast it to.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;

/**
 * View binding of the my-information page (layout fragment_my_information): the read-only user
 * fields, the back and change-password buttons.
 */
public final class MyInformationBinding {
    public final ScrollView rootView;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonChangePassword;
    public final AppCompatEditText editTextDay;
    public final AppCompatEditText editTextEmail;
    public final AppCompatEditText editTextFirstName;
    public final AppCompatEditText editTextLastName;
    public final AppCompatEditText editTextMonth;
    public final AppCompatEditText editTextPassword;
    public final AppCompatEditText editTextYear;

    public MyInformationBinding(ScrollView rootView, MaterialButton buttonBack, MaterialButton buttonChangePassword, AppCompatEditText editTextDay, AppCompatEditText editTextEmail, AppCompatEditText editTextFirstName, AppCompatEditText editTextLastName, AppCompatEditText editTextMonth, AppCompatEditText editTextPassword, AppCompatEditText editTextYear) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonChangePassword = buttonChangePassword;
        this.editTextDay = editTextDay;
        this.editTextEmail = editTextEmail;
        this.editTextFirstName = editTextFirstName;
        this.editTextLastName = editTextLastName;
        this.editTextMonth = editTextMonth;
        this.editTextPassword = editTextPassword;
        this.editTextYear = editTextYear;
    }

    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * The arguments are evaluated left to right, so the first missing view in that order is the
     * one reported. For example, without editTextMonth the message ends in that id's resource
     * name, a package prefix followed by :id/editTextMonth.
     */
    public static MyInformationBinding bind(View root) {
        return new MyInformationBinding((ScrollView) root, find(root, R.id.buttonBack), find(root, R.id.buttonChangePassword),
                find(root, R.id.editTextDay), find(root, R.id.editTextEmail), find(root, R.id.editTextFirstName), find(root, R.id.editTextLastName),
                find(root, R.id.editTextMonth), find(root, R.id.editTextPassword), find(root, R.id.editTextYear));
    }

    /**
     * Searches below root, not root itself, and throws a NullPointerException naming the id when
     * nothing matches. T is inferred from the constructor parameter the result is passed to, so a
     * view of another type fails with a ClassCastException in bind.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
