/*
 * Abstract data binding for the short-preference setup screen, with back and next buttons, a
 * linear progress bar and a ViewPager2 of pages. The implementation receives a
 * ShortPreferenceViewModel and a maximum progress through the two abstract setters. It keeps them
 * in mViewModel and mMaxProgress for its binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvefen.mobile.android.features.main.home.shortPreferenceSetup.ShortPreferenceViewModel;

public abstract class ShortPreferenceBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public ShortPreferenceViewModel mViewModel;
    public final MaterialButton buttonBack;
    public final MaterialButton buttonNext;
    public final LinearProgressIndicator progressBar;
    public final ViewPager2 viewPager;
    public Integer mMaxProgress;

    /**
     * Stores the buttons back first and next second, matching the argument order.
     */
    public ShortPreferenceBinding(Object object, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, LinearLayout linearLayout, LinearProgressIndicator linearProgressIndicator, TextView textView, ViewPager2 viewPager2) {
        super(object, view, i);
        this.buttonBack = materialButton;
        this.buttonNext = materialButton2;
        this.progressBar = linearProgressIndicator;
        this.viewPager = viewPager2;
    }

    public abstract void setMaxProgress(Integer num);

    public abstract void setViewModel(ShortPreferenceViewModel shortPreferenceViewModel);
}
