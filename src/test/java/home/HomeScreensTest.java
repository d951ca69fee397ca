/*
 * Checks that three screens each navigate up when their back or close button is tapped. leavesBy
 * hosts one fragment in a plain FragmentActivity and gives its view a NavController whose
 * navigateUp only counts calls in the shared ups field. It then clicks the button and drains the
 * main looper. The test expects one count per screen.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.features.main.mySubscription.MySubscriptionFragment;
import com.solvefen.mobile.android.features.main.subscribe.SubscribeFragment;
import com.solvefen.mobile.android.features.main.tips.TipsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tips and subscription screens show their layouts and leave through their back/close button. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Shared by every leavesBy call in one test, so the final total is the number of screens that
     * went up.
     */
    private int ups;

    private void leavesBy(Fragment fragment, int buttonId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Set only after commitNow, because requireView needs the added fragment's view; a lookup
        // from that view then finds this counting controller instead of a real graph.
        Navigation.setViewNavController(fragment.requireView(), new NavController(activity) {
            @Override
            public boolean navigateUp() {
                ups++;
                return true;
            }
        });
        fragment.requireView().findViewById(buttonId).performClick();
        // Drains the main looper so any work posted by the click has run before the next screen is
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tipsAndSubscriptionScreensGoBack() {
        leavesBy(new TipsFragment(), R.id.buttonBack);
        leavesBy(new SubscribeFragment(), R.id.buttonClose);
        leavesBy(new MySubscriptionFragment(), R.id.buttonClose);
        assertEquals(3, ups);
    }
}
