package app.reflect;

import java.lang.reflect.AccessibleObject;

import runtime.PlatformVersion;

/**
 * The single implementation is chosen once, when the class loads, and shared by every caller
 * through the static field.
 */
public abstract class AccessOverrider {
    public static final AccessOverrider instance;

    // Picks the implementation that fits the running Java version
    static {
        // Versions below 9 take the legacy path; 9 and above take the modern one.
        instance = PlatformVersion.majorVersion < 9 ? new LegacyAccessOverrider() : new ModernAccessOverrider();
    }

    public abstract void makeAccessible(AccessibleObject object);
}
