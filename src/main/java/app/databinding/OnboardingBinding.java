/*
 * Abstract binding for an onboarding layout. Its constructor forwards the binding component, root
 * and local field count to ViewDataBinding and keeps none of the views passed in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBinding extends ViewDataBinding {

    public OnboardingBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, AppCompatImageView onboardingImage, AppCompatTextView onboardingHeader, AppCompatTextView onboardingDescription) {
        super(bindingComponent, root, localFieldCount);
    }
}
