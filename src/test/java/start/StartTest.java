package start;

import static org.junit.Assert.assertTrue;

import com.solvefen.mobile.android.UPDateApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void app() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof UPDateApplication);
    }
}
