/*
 * Eight help and support subjects, topic_1 through topic_8, each holding its name in lowercase as
 * its string value.
 */
package com.solvefen.mobile.android.internals.enums;

public enum HelpAndSupportSubject {
    TOPIC_1("topic_1"),
    TOPIC_2("topic_2"),
    TOPIC_3("topic_3"),
    TOPIC_4("topic_4"),
    TOPIC_5("topic_5"),
    TOPIC_6("topic_6"),
    TOPIC_7("topic_7"),
    TOPIC_8("topic_8");

    public final String value;

    HelpAndSupportSubject(String value) {
        this.value = value;
    }
}
