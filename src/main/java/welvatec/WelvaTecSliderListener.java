/*
 * Stores the rounded value of one of two sliders in a field of the chat fragment each time it
 * changes, with kind choosing which field.
 */
package welvatec;

import util.AppUtils;

import com.google.android.material.slider.Slider;
import com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecFragment;

public final class WelvaTecSliderListener implements Slider.OnChangeListener {
    // 0: first slider, otherwise: second slider
    public final int kind;
    
    public final WelvaTecFragment fragment;
    
    public WelvaTecSliderListener(final WelvaTecFragment fragment,
            final int kind){
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onValueChange(final Slider source, final float value, final boolean fromUser) {
        // fromUser is ignored, so changes made in code overwrite the stored value just as user
        // drags do.
        switch (kind) {
            case 0: {
                final WelvaTecFragment fragment = this.fragment;
                final Slider slider = (Slider)source;
                // Only the rounded value is kept; the slider itself is not changed.
                fragment.firstSliderValue = AppUtils.round(value);
                break;
            }
            default: {
                final WelvaTecFragment fragment = this.fragment;
                final Slider slider = (Slider)source;
                fragment.secondSliderValue = AppUtils.round(value);
                break;
            }
        }
    }
}
