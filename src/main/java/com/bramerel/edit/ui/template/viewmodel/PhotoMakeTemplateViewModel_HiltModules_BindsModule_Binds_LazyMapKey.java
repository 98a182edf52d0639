/*
 * Gives BindsModule's lazy map key as PhotoMakeTemplateViewModel's fully qualified name, written
 * out as a string.
 */
package com.bramerel.edit.ui.template.viewmodel;

public final class PhotoMakeTemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bramerel.edit.ui.template.viewmodel.PhotoMakeTemplateViewModel";

  static PhotoMakeTemplateViewModel keepFieldType;
}
