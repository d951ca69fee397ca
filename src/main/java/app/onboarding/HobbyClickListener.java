/*
 * When its row is clicked, toggles one hobby in the adapter's selection, then redraws that row and
 * passes the updated list to the adapter's callback.
 */
package app.onboarding;

import android.view.View;

import com.solvefen.mobile.android.internals.enums.Hobby;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HobbyClickListener implements View.OnClickListener {
    public final HobbyAdapter adapter;
    public final Hobby hobby;
    public final int position;

    public HobbyClickListener(HobbyAdapter hobbyAdapter, Hobby hobby2, int i) {
        this.adapter = hobbyAdapter;
        this.hobby = hobby2;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HobbyAdapter hobbyAdapter = this.adapter;
        Hobby hobby2 = this.hobby;
        int i = this.position;
        Intrinsics.checkNotNullParameter(hobbyAdapter, "this$0");
        Intrinsics.checkNotNullParameter(hobby2, "$hobby");
        // A selected hobby is always removed; an unselected one is added only while there are
        // fewer than 10 entries. With 10 chosen, tapping an eleventh returns here with no redraw
        // and no callback.
        if (hobbyAdapter.selectedHobbies.contains(hobby2)) {
            hobbyAdapter.selectedHobbies.remove(hobby2);
        } else if (hobbyAdapter.selectedHobbies.size() < 10) {
            hobbyAdapter.selectedHobbies.add(hobby2);
        } else {
            return;
        }
        // The position was captured at bind time, and only that one row is rebound to show its new
        // style.
        hobbyAdapter.notifyItemRangeChanged(i, 1);
        Function1<? super List<? extends Hobby>, Unit> callback = hobbyAdapter.onSelectionChanged;
        if (callback != null) {
            callback.invoke(hobbyAdapter.selectedHobbies);
        }
    }
}
