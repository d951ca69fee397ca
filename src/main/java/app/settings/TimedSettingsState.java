/*
 * Immutable SettingsState that also carries a timestamp and a ConnectionConfig. All four stored
 * fields are public and final, and the getters return the stored content and flags unchanged.
 */
package app.settings;

import i0.m_2;

public class TimedSettingsState implements SettingsState {

    public final long timestamp;
    public final ConnectionConfig config;
    public final m_2 content;
    public final Flags flags;


    public TimedSettingsState(
            long timestamp,
            ConnectionConfig config,
            m_2 content,
            Flags flags,int flagver,int contentver) {
        this.timestamp = timestamp;
        this.config = config;
        this.content = content;
        this.flags = flags;

    }

    @Override
    public m_2 getContent() {
        return content;
    }

    @Override
    public Flags getFlags() {
        return flags;
    }
}
