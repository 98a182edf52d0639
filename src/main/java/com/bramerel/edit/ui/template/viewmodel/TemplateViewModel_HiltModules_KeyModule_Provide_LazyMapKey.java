/*
 * Gives KeyModule's lazy map key, identical to BindsModule's class-name string.
 */
package com.bramerel.edit.ui.template.viewmodel;

public final class TemplateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bramerel.edit.ui.template.viewmodel.TemplateViewModel";

  static TemplateViewModel keepFieldType;
}
