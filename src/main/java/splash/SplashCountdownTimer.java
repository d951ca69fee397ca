/*
 * Drives the splash delay. Each tick subtracts the activity's tickIntervalMillis from its
 * splashDurationMillis. On finish, a signed-in user triggers loading of the user's information
 * through AuthViewModel. Otherwise the timer opens AuthenticationActivity and finishes the splash.
 */
package splash;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.solvefen.mobile.android.features.SplashActivity;
import com.solvefen.mobile.android.features.authentication.AuthViewModel;
import com.solvefen.mobile.android.features.authentication.AuthenticationActivity;

import java.util.Objects;

public final class SplashCountdownTimer extends CountDownTimer {
    public final SplashActivity activity;

    /**
     * j is the total duration and j2 the tick interval, in the order CountDownTimer expects.
     */
    public SplashCountdownTimer(long j, SplashActivity splashActivity, long j2) {
        super(j, j2);
        this.activity = splashActivity;
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        // With a duration of 3000 and an interval of 1000, the first tick leaves 2000.
        this.activity.splashDurationMillis -= this.activity.tickIntervalMillis;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        boolean z = false;
        if (com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser() != null) {
            z = true;
        }
        if (z) {
            // This path does not navigate by itself. It marks loading as true and then requests
            // the user's information.
            AuthViewModel authViewModel = this.activity.getAuthViewModel();
            authViewModel.isLoading.setValue(Boolean.TRUE);
            authViewModel.getUserInformation();
            return;
        }
        Activity splashActivity = this.activity;
        Objects.requireNonNull(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, AuthenticationActivity.class));
        splashActivity.finish();
    }
}
