/*
 * Feeds a ViewPager2 from one raw list whose element class is decided by `type`: type 1 holds
 * ProfileLike entries, type 2 holds Profile entries, and any other type holds ready Fragment
 * instances. Each method switches on `type` to read the list in the matching way. For types 1 and
 * 2, getItemId and containsItem derive stable ids from hash codes of sender or profile ids. That
 * lets FragmentStateAdapter keep or drop page fragments when removeProfile edits the list and
 * notifies the pager in one step.
 */
package onboarding;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.CollectionsKt;

import com.solvefen.mobile.android.data.data.Profile;
import com.solvefen.mobile.android.data.data.ProfileLike;
import com.solvefen.mobile.android.features.main.home.profile.ProfileFragment;
import com.solvefen.mobile.android.features.main.home.profile.ProfileItem;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One list shared by every adapter type: type 1 holds {@link ProfileLike}s, the others {@link Profile}s.
 */
public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed at construction and read by every switch below; list entries of another class than
     * this type expects fail with ClassCastException on the first cast.
     */
    public final int type;

    /**
     * Public and raw, so callers can read or replace it directly; nothing here checks the element
     * class.
     */
    public List items;

    /**
     * Starts with an empty list that belongs to this adapter; pages are tied to the activity's
     * lifecycle.
     */
    public OnboardingPagerAdapter(FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        this.type = type;
        items = new ArrayList<>();
    }

    /**
     * The given list is stored as is, not copied, so later changes by the caller show up here. The
     * pages belong to the given fragment, so they live and go with it.
     */
    public OnboardingPagerAdapter(List list, Fragment fragment, int type) {
        super(fragment);
        this.type = type;
        // A null list throws here, before it is stored.
        Intrinsics.checkNotNullParameter(list, "list");
        items = list;
    }

    // Types 1 and 2 show each profile on a profile page; other types list their fragments, in order.
    @Override
    public Fragment createFragment(int position) {
        switch (type) {
            case 1:
                // Type 1 pairs the like's own profile with the like itself.
                return ProfileFragment.Companion.newInstance(new ProfileItem(getProfileAt(position), (ProfileLike) items.get(position)));
            case 2:
                // Type 2 passes null for the like because its list carries bare profiles.
                return ProfileFragment.Companion.newInstance(new ProfileItem(getProfileAt(position), null));
            default:
                // Hands out the stored instance itself rather than building a new fragment.
                return (Fragment) items.get(position);
        }
    }

    /**
     * Every type counts the same list, so the page count always equals items.size().
     */
    @Override
    public int getItemCount() {
        switch (type) {
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Type 1 uses the sender id's hash code and type 2 the profile id's hash code, widened to
     * long; other types use the position, which pairs with the superclass containsItem.
     */
    @Override
    public long getItemId(int position) {
        switch (type) {
            case 1:
                return ((ProfileLike) ((List) items).get(position)).getSenderId().hashCode();
            case 2:
                return ((Profile) ((List) items).get(position)).getId().hashCode();
            default:
                return position;
        }
    }

    /**
     * For types 1 and 2 the id list is rebuilt from the current items on each call, so an id stops
     * being contained as soon as removeProfile drops its entry and the pager can discard that
     * page.
     */
    @Override
    public boolean containsItem(long itemId) {
        switch (type) {
            case 1:
                return collectItemIds().contains(Long.valueOf(itemId));
            case 2:
                return collectItemIds().contains(Long.valueOf(itemId));
            default:
                return super.containsItem(itemId);

        }
    }

    /**
     * One Long per entry, in list order, computed the same way as getItemId; containsItem calls it
     * only for types 1 and 2, and the default branch reads entries as Profile.
     */
    public List collectItemIds() {
        switch (type) {
            case 1:
                List targetList = items;
                Collection<ProfileLike> collection = targetList;
                // The capacity is the collection's size, so the list never grows while filling.
                Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
                Iterator iterator = collection.iterator();

                Object itemId;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    ProfileLike like = (ProfileLike) item;
                    itemId = Long.valueOf(like.getSenderId().hashCode());
                    ids.add(itemId);
                }
                return (List) ids;
            default:
                List targetList2 = items;
                Collection<Profile> collection2 = targetList2;
                Collection ids2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection2, 10));
                Iterator iterator2 = collection2.iterator();

                Object itemId2;
                while (iterator2.hasNext()) {
                    Object item2 = iterator2.next();
                    Profile profile = (Profile) item2;
                    itemId2 = Long.valueOf(profile.getId().hashCode());
                    ids2.add(itemId2);
                }

                return (List) ids2;
        }

    }

    /**
     * Same count as getItemCount for every type.
     */
    public int listSize() {
        switch (type) {
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();

        }
    }

    /**
     * Returns null instead of throwing for an empty list or a position outside 0..size-1; with
     * three entries, position 3 or -1 gives null. Type 1 unwraps the profile held by the like.
     */
    public Profile getProfileAt(int position) {
        switch (type) {
            case 1:
                return !items.isEmpty() && position >= 0 && position < items.size() ? ((ProfileLike) ((List) items).get(position)).getProfile() : null;
            default:
                return !items.isEmpty() && position >= 0 && position < items.size() ? (Profile) ((List) items).get(position) : null;
        }
    }


    /**
     * Finds the first entry whose sender id (type 1) or profile id (other types) equals the
     * argument, removes it and reports that index to the pager; returns false and changes nothing
     * when no entry matches. With ids [a, b, c], removing "b" finds index 1, leaves [a, c] and
     * returns true.
     */
    public boolean removeProfile(String senderId) {
        boolean isIndexValid;
        switch (type) {
            case 1:
                // A null sender id throws before the search starts.
                Intrinsics.checkNotNullParameter(senderId, "senderId");
                int index = 0;
                Iterator iterator = items.iterator();
                while (true) {
                    if (iterator.hasNext()) {

                        ProfileLike it = (ProfileLike) iterator.next();
                        if (Intrinsics.areEqual(it.getSenderId(), senderId)) {
                            break;
                        } else {
                            ++index;
                        }
                    } else {
                        // -1 marks "no match" and fails the range check below, so nothing is
                        // removed.
                        index = -1;
                        break;
                    }
                }
                if (index >= 0 && index <= items.size()) {
                    isIndexValid = true;
                } else {
                    isIndexValid = false;
                }
                if (isIndexValid) {
                    // The list is changed before notifyItemRemoved, so the item count already
                    // reflects the removal when the pager is told.
                    items.remove(index);
                    notifyItemRemoved(index);
                }
                return isIndexValid;
            default:
                // Same search as above, but matched against each Profile's id; a null argument
                // throws naming "profileId".
                Intrinsics.checkNotNullParameter(senderId, "profileId");

                int index2 = 0;
                Iterator iterator2 = items.iterator();
                while (true) {
                    if (iterator2.hasNext()) {
                        Profile it = (Profile) iterator2.next();
                        if (Intrinsics.areEqual(it.getId(), senderId)) {
                            break;
                        } else {
                            ++index2;
                        }
                    } else {
                        index2 = -1;
                        break;
                    }
                }
                if (index2 >= 0 && index2 <= items.size()) {
                    isIndexValid = true;
                } else {
                    isIndexValid = false;
                }
                if (isIndexValid) {
                    items.remove(index2);
                    notifyItemRemoved(index2);
                }
                return isIndexValid;
        }
    }


}
