/*
 * Gives BindsModule's lazy map key as TemplateViewModel's fully qualified class-name string.
 */
package com.bramerel.edit.ui.template.viewmodel;

public final class TemplateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bramerel.edit.ui.template.viewmodel.TemplateViewModel";

  static TemplateViewModel keepFieldType;
}
