/*
 * Holds the class name Dagger uses as the lazy key for KeyModule's provide entry.
 */
package com.bramerel.edit.ui.collage.viewmodel;

public final class PhotoCollageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bramerel.edit.ui.collage.viewmodel.PhotoCollageViewModel";

  static PhotoCollageViewModel keepFieldType;
}
