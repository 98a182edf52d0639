/*
 * Orders files by their name strings alone, case-sensitively, ignoring parent directories.
 */
package com.bramerel.edit.ui.template.view

import java.io.File

internal class FileNameComparator : Comparator<File> {
    override fun compare(f1: File, f2: File): Int = compareValues(f1.name, f2.name)
}
