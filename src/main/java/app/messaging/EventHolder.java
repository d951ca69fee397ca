/*
 * Immutable holder for one messaging client event, with NONE defined as zero.
 */
package app.messaging;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class EventHolder {

    public static final int NONE = 0;

    public final MessagingClientEvent event;

    public EventHolder(MessagingClientEvent event) {
        this.event = event;
    }
}
