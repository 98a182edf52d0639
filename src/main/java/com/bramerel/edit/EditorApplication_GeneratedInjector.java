/*
 * Declares the single method that injects dependencies into an EditorApplication; SingletonC
 * implements it.
 */
package com.bramerel.edit;

public interface EditorApplication_GeneratedInjector {
  void injectEditorApplication(EditorApplication editorApplication);
}
