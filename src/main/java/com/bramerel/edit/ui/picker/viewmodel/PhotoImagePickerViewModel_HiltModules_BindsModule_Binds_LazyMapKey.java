/*
 * Gives BindsModule's lazy map key as PhotoImagePickerViewModel's fully qualified name string.
 */
package com.bramerel.edit.ui.picker.viewmodel;

public final class PhotoImagePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel";

  static PhotoImagePickerViewModel keepFieldType;
}
