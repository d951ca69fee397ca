/*
 * Read-only view of a settings state: its m_2 content and its Flags.
 */
package app.settings;

import i0.m_2;

public interface SettingsState {
     m_2 getContent();
     Flags getFlags();
}
