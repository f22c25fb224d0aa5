/*
 * Maps each binding variable to the integer id used by setVariable and notifyPropertyChanged. _all
 * stands for a change to every property.
 */
package com.elnevio.flagfreeshortplay;

/** The ids of the layouts' binding variables. */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int goodItem = 2;

  public static final int item = 3;

  public static final int onClickListener = 10;

  public static final int position = 11;

  public static final int selectIndex = 12;

  public static final int selectModel = 13;

  public static final int teenagerMode = 15;

  public static final int viewModel = 18;
}
