/*
 * Declares the one callback a preference slider calls with its new value and whether the user made
 * the change.
 */
package sliders;

/**
 * The change callback of the preference sliders: one listener serves both RangeSlider and Slider
 * pages, so the slider comes in untyped; each page hands onValueChange to its slider as the
 * slider's own OnChangeListener.
 */
public interface SliderValueListener {
    void onValueChange(Object slider, float value, boolean fromUser);
}
