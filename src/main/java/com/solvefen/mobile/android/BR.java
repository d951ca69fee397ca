/*
 * Each constant is a fixed id that a binding uses to recognise a variable or property, so the
 * values must stay distinct; gaps in the numbering are harmless.
 */
package com.solvefen.mobile.android;

/** Ids of the data-binding variables, as the binding classes use them in setVariable and notifyPropertyChanged. */
public class BR {
  /**
   * Notifying with 0 tells observers that every property changed.
   */
  public static final int _all = 0;
  public static final int callback = 1;
  public static final int title = 2;
  public static final int iconResId = 3;
  public static final int onClickCallback = 5;
  public static final int subtitle = 6;
  public static final int icon = 8;
  public static final int visible = 11;
  public static final int item = 12;
  public static final int maxProgress = 13;
  public static final int checked = 15;
  public static final int badgeVisible = 16;
  public static final int message = 18;
  public static final int primaryText = 19;
  public static final int viewModel = 21;
}
