/*
 * Holds, as a string, the class name that the lazy class key on BindsModule.binds stands for, with
 * a field typed as that class.
 */
package com.bramerel.edit.ui.edit.viewmodel;

public final class PhotoEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bramerel.edit.ui.edit.viewmodel.PhotoEditViewModel";

  static PhotoEditViewModel keepFieldType;
}
