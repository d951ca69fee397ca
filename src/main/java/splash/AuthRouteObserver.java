/*
 * Observes Boolean values for SplashActivity and routes away from the splash screen when a value
 * is true. Kind 0 opens MainActivity and any other kind opens AuthenticationActivity. In both
 * cases the splash activity is finished, so it is removed from the back stack. A false value does
 * nothing.
 */
package splash;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.solvefen.mobile.android.features.SplashActivity;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;
import com.solvefen.mobile.android.features.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthRouteObserver implements Observer {
    public final int kind;
    public final SplashActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Activity this$0 = this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null value throws here instead of being treated as false.
                Intrinsics.checkNotNullExpressionValue(bool, "show");
                if (bool.booleanValue()) {
                    this$0.startActivity(new Intent(this$0, MainActivity.class));
                    this$0.finish();
                    return;
                }
                return;
            default:
                Activity this$02 = this.activity;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "show");
                if (bool2.booleanValue()) {
                    this$02.startActivity(new Intent(this$02, AuthenticationActivity.class));
                    this$02.finish();
                    return;
                }
                return;
        }
    }

    /**
     * kind picks the destination: 0 for the main screen, anything else for authentication.
     */
    public AuthRouteObserver(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }
}
