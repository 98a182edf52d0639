/*
 * Gives KeyModule's lazy map key, the same string used for BindsModule.
 */
package com.bramerel.edit.ui.home.viewmodel;

public final class PhotoHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel";

  static PhotoHomeViewModel keepFieldType;
}
