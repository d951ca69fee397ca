/*
 * Shows a switch that mirrors whether the app can show notifications, and reports it as a search
 * filter. After inflating the data-bound layout, onViewCreated sets the switch off if
 * notifications are disabled app-wide. From Android O on, it is also set off if any notification
 * channel is switched off; otherwise it is on. When the switch starts checked, a SearchFilter
 * carrying a NotificationValue is posted on the default EventBus, and user toggles are then
 * handled by CheckedToggleListener.
 */
package preferences;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.SwitchBindingBase;

import app.profile.SearchFilter;

import app.toggle.CheckedToggleListener;

import com.solvefen.mobile.android.R;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPreferenceFragment extends Fragment {

    public static final int defaultIndex;

    /**
     * Set in onCreateView; onViewCreated throws if it is still unset.
     */
    public SwitchBindingBase binding;

    static {

        defaultIndex = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflated unattached; the framework attaches the returned root view.
        SwitchBindingBase fragmentSwitchBinding = (SwitchBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_short_preference_notification, container, false, null);
        Intrinsics.checkNotNullExpressionValue(fragmentSwitchBinding, "inflate(inflater, container, false)");
        this.binding = fragmentSwitchBinding;
        fragmentSwitchBinding.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "dataBinding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Stays false unless a switched-off channel is found, so an empty channel list leaves the
        // switch on.
        boolean blocked = false;
        Intrinsics.checkNotNullParameter(view, "view");
        SwitchBindingBase binding = this.binding;
        if (binding != null) {
            SwitchCompat toggle = binding.toggleSwitch;
            Context context = requireContext();
            NotificationManagerCompat notificationStatus = NotificationManagerCompat.from(context);
            // The app-wide check comes first. When it fails, the channel scan is skipped and the
            // switch goes off.
            if (notificationStatus.areNotificationsEnabled()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // getNotificationChannels lists the app's channels, which only exist from
                    // Android O.
                    Iterable iterable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? notificationStatus.getNotificationChannels() : Collections.emptyList();
                    Intrinsics.checkNotNullExpressionValue(iterable, "notificationManager.notificationChannels");
                    Iterable channels = iterable;
                    // Stops at the first switched-off channel; one is enough to show the switch
                    // off.
                    if (!(channels instanceof Collection) || !((Collection) channels).isEmpty()) {
                        Iterator iterator = channels.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            } else if (((NotificationChannel) iterator.next()).getImportance() == 0) {
                                // importance 0: the channel is switched off
                                blocked = true;
                                break;
                            }
                        }
                    }
                }
                // Set before the listener is attached, so this initial state does not reach
                // CheckedToggleListener.
                toggle.setChecked(!blocked);
                if (toggle.isChecked()) {
                    boolean isChecked = toggle.isChecked();
                    // Only a checked start state is announced here; an unchecked start posts
                    // nothing.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new SearchFilter.SearchFilterBuilder(new SearchFilter.NotificationValue(isChecked)).build());
                }
                // Later user changes are handled by CheckedToggleListener with this fragment.
                toggle.setOnCheckedChangeListener(new CheckedToggleListener(this));
                return;
            }
            // Notifications are disabled for the app as a whole.
            toggle.setChecked(false);
            if (toggle.isChecked()) {
                boolean isChecked = toggle.isChecked();
                org.greenrobot.eventbus.EventBus.getDefault().post(new SearchFilter.SearchFilterBuilder(new SearchFilter.NotificationValue(isChecked)).build());
            }
            toggle.setOnCheckedChangeListener(new CheckedToggleListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }
}
