// Part of the small working replacement for the SwipeRevealLayout library (not served by any
// registry here), written for this project; not the library's code. Keeps each bound row's
// open state by id across recycling, and with openOnlyOne closes the other rows when one opens.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Unlike the library, there is no saveStates or restoreStates, so open states last only as long as
 * this object.
 */
public class ViewBinderHelper {
    public boolean openOnlyOne;
    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.openListener = (swipeLayout, opened) -> {
            if (!opened) {
                openIds.remove(id);
                return;
            }
            if (openOnlyOne) {
                for (Map.Entry<String, SwipeRevealLayout> entry : layouts.entrySet()) {
                    if (!entry.getKey().equals(id)) entry.getValue().close(true);
                }
                openIds.clear();
            }
            openIds.add(id);
        };
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);
    }
}
