/*
 * Binds a title, a subtitle and a badge flag onto a row whose root layout's top padding depends on
 * the badge. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bit, or the invalidate-all bit 0x8, is set. The padding comes from a dimension resource and is
 * rounded to whole pixels before it is applied.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.solvefen.mobile.android.R;

public class IconLabelBinding extends ProfileHeaderBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imageViewIcon, 3);
    }

    public final LinearLayoutCompat rootLayout;

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one synchronized block, so a setter that runs meanwhile
        // marks a fresh bit for the next pass and is not lost.
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        String titleValue = this.mTitle;
        String subtitleValue = this.mSubtitle;
        Boolean badgeVisibleValue = this.mBadgeVisible;
        // Mask 0xc selects the badge bit 0x4 or the invalidate-all bit 0x8; with neither set,
        // paddingTop stays 0 and is not applied.
        long badgeFlags = _dirtyFlags & 0xcL;
        float paddingTop;
        if (badgeFlags != 0) {
            // A null badge value unboxes to false, so it takes the smaller margin.
            boolean newBadgeVisible = ViewDataBinding.safeUnbox(badgeVisibleValue);
            if (badgeFlags != 0) {
                _dirtyFlags |= newBadgeVisible ? 0x20L : 0x10L;
            }
            Resources resources;
            int dimenId;
            if (newBadgeVisible) {
                resources = rootLayout.getResources();
                dimenId = R.dimen.margin_30;
            } else {
                resources = rootLayout.getResources();
                dimenId = R.dimen.margin_6;
            }
            paddingTop = resources.getDimension(dimenId);
        } else {
            paddingTop = 0.0f;
        }

        if ((0xcL & _dirtyFlags) != 0) {
            // round to whole pixels, keeping a non-zero size at least one pixel
            int paddingPx = (int) (0.5f + paddingTop);
            // Example: 0.3 gives (int) 0.8 = 0, so this branch turns it into 1; 2.6 gives (int)
            // 3.1 = 3 and skips the branch; -0.3 gives 0 and becomes -1.
            if (paddingPx == 0) {
                if (paddingTop == 0.0f) {
                    paddingPx = 0;
                } else if (paddingTop > 0.0f) {
                    paddingPx = 1;
                } else {
                    paddingPx = -1;
                }
            }
            // Only the top padding changes; the other three sides keep their current values.
            rootLayout.setPadding(rootLayout.getPaddingLeft(), paddingPx, rootLayout.getPaddingRight(), rootLayout.getPaddingBottom());
        }
        // 0x9 is the title bit or invalidate-all, and 0xa is the subtitle bit or invalidate-all.
        // For example, after setTitle alone the flags are 0x1, so only the title text is set.
        if ((0x9L & _dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
        if ((0xaL & _dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(subtitleText, subtitleValue);
        }
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setBadgeVisible(Boolean BadgeVisible) {
        this.mBadgeVisible = BadgeVisible;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because 0x8 alone satisfies every
            // mask in executeBindings.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set; the constructor narrows it to 0x8 before the first rebind.
     */
    public long dirtyFlags = -1;

    public IconLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the title, 2 the subtitle and 3 the icon, matching
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private IconLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }

    /**
     * Routes ids 7, 16 and 19 to their typed setters, which use the same ids for
     * notifyPropertyChanged, and returns false for any other id. A value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (16 == variableId) {
            setBadgeVisible((Boolean) variable);
        }
        else if (19 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
