/*
 * Declares an empty final class with no members of its own.
 */
package com.bramerel.edit;

public final class EditorApplication_ComponentTreeDeps {
}
