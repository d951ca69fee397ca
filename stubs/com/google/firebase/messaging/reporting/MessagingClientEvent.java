// A replacement for com.google.firebase.messaging.reporting.MessagingClientEvent, written for this
// project (Firebase is not served here); not Google's code. The app only holds one (app.messaging.EventHolder)
// and calls none of its members, so it carries none.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEvent {
}
