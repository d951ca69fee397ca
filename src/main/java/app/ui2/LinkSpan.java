/*
 * Clickable, underlined text span tied to one url. When the span is clicked, the url is handed to
 * an optional listener.
 */
package app.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {
    public final String url;
    public final OnLinkClickListener listener;

    public LinkSpan(String url, OnLinkClickListener listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "p0");
        OnLinkClickListener listener = this.listener;
        // The listener may be null. In that case a click is ignored, and the span still draws as a
        // link.
        if (listener != null) {
            listener.onLinkClick(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The parent sets the link styling first. The underline is then forced on afterwards, so
        // it cannot be turned off by the parent's settings.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }
}
