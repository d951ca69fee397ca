/*
 * Shows a selfie slot that captures a photo with the camera app into a new image file and displays
 * it, with a reset button that clears it. The constructor registers two result launchers, one for
 * the picture and one for the camera permission, and SelfieResultCallback answers both.
 * onViewCreated attaches SelfieClickListener to the picture and to the reset button. takeSelfie
 * creates the target uri and stores it in selectedUri before starting the camera, and the result
 * callback reads it back to show and publish the picture. selectedUri is saved with the instance
 * state, so a recreated fragment still knows where the picture was written.
 */
package signup;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.internals.RoundRectCornerImageView;

import ids.IdGenerator;
import kotlin.jvm.internal.Intrinsics;
import resources.ResourceIdResolver;

public final class SelfieFragment extends Fragment {

    public RoundRectCornerImageView selfieImage;
    public AppCompatImageView defaultImage;
    public androidx.appcompat.widget.AppCompatImageButton resetButton;
    /**
     * Starts as Uri.EMPTY, never null, changes when a new image file is created for a capture, and
     * goes back to Uri.EMPTY on reset.
     */
    public Uri selectedUri;
    public final ActivityResultLauncher<Uri> cameraLauncher;
    /**
     * Used by SelfieClickListener when the camera permission is missing; the answer goes to
     * SelfieResultCallback kind 1.
     */
    public final ActivityResultLauncher<String> permissionLauncher;

    public SelfieFragment() {
        Uri uri = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(uri, "EMPTY");
        this.selectedUri = uri;
        // registerForActivityResult must be called before the fragment is created, so both
        // launchers are registered here in the constructor rather than when a button is tapped.
        this.cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new SelfieResultCallback(this, 0));
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),  new SelfieResultCallback(this, 1));
    }

    public final void takeSelfie() {
        // The file name is "UD_" followed by the generator's id field. If createImageUri returns
        // null, the method returns without touching selectedUri or starting the camera.
        String str = "UD_" + IdGenerator.getInstance().id;

        Uri createNewImageFileUri = ResourceIdResolver.createImageUri(str, requireContext());
        if (createNewImageFileUri == null) {
            return;
        }
        // The uri is stored before launching because TakePicture writes into it, and the result
        // callback displays whatever selectedUri holds when the capture ends.
        this.selectedUri = createNewImageFileUri;
        this.cameraLauncher.launch(createNewImageFileUri, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            Uri saved = savedInstanceState.getParcelable("selectedUri");
            // A bundle without the key leaves the Uri.EMPTY set by the constructor.
            if (saved != null) {
                this.selectedUri = saved;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("selectedUri", this.selectedUri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_signup_selfie, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.buttonResetSelection);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.buttonResetSelection)");
        this.resetButton = (AppCompatImageButton) findViewById;
        View findViewById2 = view.findViewById(R.id.imageViewDefault);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.imageViewDefault)");
        this.defaultImage = (AppCompatImageView) findViewById2;

        View findViewById3 = view.findViewById(R.id.imageViewSelfie);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.imageViewSelfie)");
        RoundRectCornerImageView roundRectCornerImageView = (RoundRectCornerImageView) findViewById3;
        this.selfieImage = roundRectCornerImageView;
        roundRectCornerImageView.setOnClickListener(new SelfieClickListener(this, 0));

        androidx.appcompat.widget.AppCompatImageButton appCompatImageButton = this.resetButton;
        if (appCompatImageButton != null) {
            appCompatImageButton.setOnClickListener(new SelfieClickListener(this, 1));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("buttonReset");
        throw null;
    }
}
