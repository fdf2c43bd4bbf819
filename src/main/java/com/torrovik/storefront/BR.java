/*
 * Integer ids, one per name; _all is 0, and the rest run from 1 to 10 in the ASCII order of their
 * names.
 */
package com.torrovik.storefront;

public class BR {
  /**
   * Its capital letter sorts first, hence 1.
   */
  public static final int AddressValidationUtils = 1;

  public static final int _all = 0;

  public static final int clickLocation = 2;

  public static final int itemCostSummaryHTMLFormat = 3;

  public static final int orderFulfillmentToolbarViewModel = 4;

  public static final int orderOptionsViewModel = 5;

  public static final int paymentViewModel = 6;

  public static final int personalViewModel = 7;

  public static final int searchViewModel = 8;

  public static final int selectorViewModel = 9;

  public static final int viewModel = 10;
}
