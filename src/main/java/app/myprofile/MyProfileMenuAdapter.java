/*
 * Supplies the profile menu RecyclerView with one row per MyProfileMenuItemType, built once in the
 * constructor in enum order. Rows use two view types. The notifications entry (ordinal 2) gets a
 * switch row whose state is read from NotificationSettings at construction, and every other entry
 * gets a plain row with an optional subtitle. getItemViewType picks the type and
 * onCreateViewHolder inflates and checks the matching layout. onBindViewHolder then fills the
 * views from the MenuItem and attaches a ClickHandler that carries the adapter and the item.
 */
package app.myprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.list.SnackbarHelper;

import com.google.android.material.button.MaterialButton;
import com.solvefen.mobile.android.R;
import com.solvefen.mobile.android.internals.enums.MyProfileMenuItemType;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.ItemRowBinding;
import app.ui.handlers.ClickHandler;

import bindings.BooleanItemBinding;
import notifications.NotificationSettings;
import kotlin.Unit;

public final class MyProfileMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callback taking a menu item type; it is public and stays null until assigned from outside.
     */
    public Function1<? super MyProfileMenuItemType, Unit> itemClickListener;
    /**
     * Row data indexed by adapter position; its size is the item count.
     */
    public List<MenuItem> items;

    /**
     * Immutable row description: icon and text resource IDs, the entry type, and an optional value
     * shown as switch state when Boolean or as subtitle when String.
     */
    public static final class MenuItem {

        public final int iconRes;

        public final int textRes;

        public final MyProfileMenuItemType type;

        public final Object value;


        public MenuItem(int iconRes, int textRes, MyProfileMenuItemType type, Object value) {
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.type = type;
            this.value = value;
        }

        @Override
        public int hashCode() {
            // Mixes fields as ((iconRes*31 + textRes)*31 + type hash)*31 + value hash. For
            // example, iconRes 1 and textRes 2 give 33, then 1023, before the type hash is added.
            // Enum hashes are identity-based, so results can differ between runs but stay
            // consistent with equals.
            int hash = (this.type.hashCode() + (((this.iconRes * 31) + this.textRes) * 31)) * 31;
            Object obj = this.value;
            return hash + (obj == null ? 0 : obj.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Item(iconRes=");
            builder.append(this.iconRes);
            builder.append(", textRes=");
            builder.append(this.textRes);
            builder.append(", type=");
            builder.append(this.type);
            builder.append(", value=");
            builder.append(this.value);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MenuItem)) {
                return false;
            }
            MenuItem menuItem = (MenuItem) obj;
            // Type is compared by reference, which holds for enum constants; value goes through
            // Objects.equals, so two null values match.
            if (this.iconRes != menuItem.iconRes || this.textRes != menuItem.textRes || this.type != menuItem.type) {
                return false;
            }
            return Objects.equals(this.value, menuItem.value);
        }

        /**
         * Stores null as the value whatever is passed and does not read defaultsMask; the
         * adapter's constructor uses this form for every row except notifications.
         */
        public MenuItem(int iconRes, int textRes, MyProfileMenuItemType type, Object value, int defaultsMask) {
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.type = type;
            this.value = null;
        }
    }

    public final class MenuItemViewHolder extends RecyclerView.ViewHolder {


        public final ItemRowBinding binding;

        public MenuItemViewHolder(ItemRowBinding itemRowBinding) {
            // The binding's root ConstraintLayout becomes the holder's itemView.
            super((ConstraintLayout) itemRowBinding.rootView);

            this.binding = itemRowBinding;
        }
    }

    public final class ToggleItemViewHolder extends RecyclerView.ViewHolder {

        public final BooleanItemBinding binding;

        public ToggleItemViewHolder(BooleanItemBinding booleanItemBinding) {
            super(booleanItemBinding.getRoot());

            this.binding = booleanItemBinding;
        }
    }

    public MyProfileMenuAdapter(Context context) {
        // The list is sized to the enum count because each constant yields exactly one row.
        MyProfileMenuItemType[] myProfileMenuItemTypeArrValues = MyProfileMenuItemType.values();
        ArrayList<MenuItem> arrayList = new ArrayList<>(myProfileMenuItemTypeArrValues.length);
        for (MyProfileMenuItemType myProfileMenuItemType : myProfileMenuItemTypeArrValues) {
            MenuItem menuItem;
            // Switching on ordinal ties each case to the enum's declaration order, so reordering
            // the constants would swap icons and labels between rows.
            switch (myProfileMenuItemType.ordinal()) {
                case 0:
                    menuItem = new MenuItem(R.drawable.ic_filter, R.string.menu_my_preferences, myProfileMenuItemType, null, 8);
                    break;
                case 1:
                    menuItem = new MenuItem(R.drawable.ic_settings, R.string.menu_my_information, myProfileMenuItemType, null, 8);
                    break;
                case 2: {
                    // Notification state is read once here; the switch does not follow later
                    // changes unless items is rebuilt.
                    boolean enabled = new NotificationSettings(context).areEnabled();
                    menuItem = new MenuItem(R.drawable.ic_notification, R.string.menu_notifications, myProfileMenuItemType, Boolean.valueOf(enabled));
                    break;
                }
                case 3:
                    menuItem = new MenuItem(R.drawable.ic_bulb, R.string.menu_up_date_tips, myProfileMenuItemType, null, 8);
                    break;
                case 4:
                    menuItem = new MenuItem(R.drawable.ic_paper, R.string.menu_general_use, myProfileMenuItemType, null, 8);
                    break;
                case 5:
                    menuItem = new MenuItem(R.drawable.ic_lock, R.string.menu_privacy_policy, myProfileMenuItemType, null, 8);
                    break;
                case 6:
                    menuItem = new MenuItem(R.drawable.ic_flag, R.string.menu_language, myProfileMenuItemType, null, 8);
                    break;
                case 7:
                    menuItem = new MenuItem(R.drawable.ic_help, R.string.menu_help_and_support, myProfileMenuItemType, null, 8);
                    break;
                default:
                    // Reached only if the enum has a constant past ordinal 7, so adding a type
                    // without a case makes construction throw.
                    throw new NoWhenBranchMatchedException();
            }
            arrayList.add(menuItem);
        }
        this.items = arrayList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 2 for the notifications row and 1 for all others; onCreateViewHolder treats any
        // type other than 2 as the plain row.
        return this.items.get(position).type.ordinal() == 2 ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItem item = this.items.get(position);
        if (holder instanceof ToggleItemViewHolder) {
            ToggleItemViewHolder toggleItemViewHolder = (ToggleItemViewHolder) holder;
            BooleanItemBinding toggleBinding = toggleItemViewHolder.binding;
            ((AppCompatTextView) toggleBinding.textViewTitle).setText(item.textRes);
            ((AppCompatImageView) toggleBinding.imageViewIcon).setImageResource(item.iconRes);
            SwitchCompat switchCompat = (SwitchCompat) toggleBinding.switchView;
            Object obj = item.value;
            // The switch is on only when the value is Boolean true; null or non-Boolean values
            // leave it off.
            switchCompat.setChecked(obj instanceof Boolean && (Boolean) obj);
        } else if (holder instanceof MenuItemViewHolder) {
            MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
            ItemRowBinding binding = menuItemViewHolder.binding;
            ((AppCompatTextView) binding.titleView).setText(item.textRes);
            binding.imageView.setImageResource(item.iconRes);
            AppCompatTextView appCompatTextView = (AppCompatTextView) binding.subtitleView;
            // The subtitle shows whenever value is non-null, but text is set only for a String, so
            // a non-String value shows an empty subtitle; rows built with a null value keep it
            // hidden.
            SnackbarHelper.setVisible(appCompatTextView, item.value != null);
            appCompatTextView.setText(item.value instanceof String ? (String) item.value : null);
        }
        // A new listener is set on every bind, replacing the one from the holder's previous
        // position so that clicks report the current item.
        holder.itemView.setOnClickListener(new ClickHandler(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 2) {
            View viewInflate = layoutInflaterFrom.inflate(R.layout.item_my_profile_menu_boolean_item, viewGroup, false);
            // missingId is moved forward before each lookup, so the exception names the first
            // absent view; for example, a layout without switchView fails with that ID.
            int missingId = R.id.imageViewIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.imageViewIcon);
            if (appCompatImageView != null) {
                missingId = R.id.switchView;
                SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.switchView);
                if (switchCompat != null) {
                    missingId = R.id.textViewTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.textViewTitle);
                    if (appCompatTextView != null) {
                        missingId = R.id.viewDivider;
                        View viewDivider = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.viewDivider);
                        if (viewDivider != null) {
                            return new ToggleItemViewHolder(new BooleanItemBinding((ConstraintLayout) viewInflate, appCompatImageView, switchCompat, appCompatTextView, viewDivider));
                        }
                    }
                }
            }
            // Reached when any required child is missing; the message uses the resource name of
            // the ID looked up last.
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        }
        View viewInflate2 = layoutInflaterFrom.inflate(R.layout.item_my_profile_menu_item, viewGroup, false);
        // The plain row uses the same step-by-step lookup, in the order button, icon, subtitle,
        // title, divider.
        int missingId2 = R.id.button;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, R.id.button);
        if (materialButton != null) {
            missingId2 = R.id.imageViewIcon;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, R.id.imageViewIcon);
            if (appCompatImageView2 != null) {
                missingId2 = R.id.textViewSubtitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, R.id.textViewSubtitle);
                if (appCompatTextView2 != null) {
                    missingId2 = R.id.textViewTitle;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, R.id.textViewTitle);
                    if (appCompatTextView3 != null) {
                        missingId2 = R.id.viewDivider;
                        View viewDivider2 = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate2, R.id.viewDivider);
                        if (viewDivider2 != null) {
                            return new MenuItemViewHolder(new ItemRowBinding((ConstraintLayout) viewInflate2, materialButton, appCompatImageView2, appCompatTextView3, appCompatTextView2, viewDivider2));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingId2)));
    }
}
