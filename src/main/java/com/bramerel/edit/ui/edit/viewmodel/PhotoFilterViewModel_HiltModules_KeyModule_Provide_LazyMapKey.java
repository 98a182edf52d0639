/*
 * Keeps, as a string, the class name that KeyModule.provide uses as its lazy class key, plus a
 * field typed as PhotoFilterViewModel.
 */
package com.bramerel.edit.ui.edit.viewmodel;

public final class PhotoFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bramerel.edit.ui.edit.viewmodel.PhotoFilterViewModel";

  static PhotoFilterViewModel keepFieldType;
}
