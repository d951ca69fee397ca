/*
 * Declares the injection call HiltWelvaTecFragment makes on its component.
 */
package welvatec;

import com.solvefen.mobile.android.features.main.chat.welvaTec.WelvaTecFragment;

public interface WelvaTecInjector {
    void inject(WelvaTecFragment welvaTecFragment);
}
