package com.kh.redball;

/**
 * Data-binding variable ids, with the numbers the *BindingImpl classes test in setVariable. Each id
 * is named by the setter it guards. Ids 1, 2, 7, 8 and 15 belong to no variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int awayScoreText = 3;

  public static final int awayTeamName = 4;

  public static final int detail = 5;

  public static final int filterType = 6;

  public static final int homeScoreText = 9;

  public static final int homeTeamName = 10;

  public static final int info = 11;

  public static final int model = 12;

  public static final int position = 13;

  public static final int selected = 14;

  public static final int teamId = 16;

  public static final int viewModel = 17;

  public static final int vm = 18;
}
