/*
 * Gives KeyModule's lazy map key, matching BindsModule's class-name string.
 */
package com.bramerel.edit.ui.picker.viewmodel;

public final class PhotoImagePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel";

  static PhotoImagePickerViewModel keepFieldType;
}
