/*
 * Assigns each name a fixed int id. The ids run from 0 to 29 in alphabetical order of the names,
 * with _all first at 0. The values are compile-time constants, so callers that compare or store
 * them rely on this exact numbering.
 */
package com.bramerel.edit;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int background = 2;

  public static final int backgroundCollection = 3;

  public static final int bgList = 4;

  public static final int bgSelected = 5;

  public static final int borderValue = 6;

  public static final int collage = 7;

  public static final int collageAdapter = 8;

  public static final int collection = 9;

  public static final int collectionSelected = 10;

  public static final int cornerValue = 11;

  public static final int imagePath = 12;

  public static final int imageSize = 13;

  public static final int isDownloading = 14;

  public static final int isSelected = 15;

  public static final int item = 16;

  public static final int layout = 17;

  public static final int marginBottom = 18;

  public static final int pageAdapter = 19;

  public static final int percent = 20;

  public static final int photoBanner = 21;

  public static final int ratio = 22;

  public static final int springMark = 23;

  public static final int strokeValue = 24;

  public static final int tabAdapter = 25;

  public static final int template = 26;

  public static final int templateCollection = 27;

  /**
   * viewModel and vm are separate ids, 28 and 29, so code using one does not match code using the
   * other.
   */
  public static final int viewModel = 28;

  public static final int vm = 29;
}
