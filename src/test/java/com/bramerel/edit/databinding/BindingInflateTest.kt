/*
 * Inflates every view binding class found in the main source tree. It reports each one that throws
 * or leaves a view field or included binding null. All failures are joined into a single
 * assertion, so one run lists them all.
 */
package com.bramerel.edit.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bramerel.edit.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /** Every *Binding class inflates its layout and finds each view (and included binding) it maps. */
    @Test
    fun everyBindingFindsItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PhotoEditor)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the working directory of the test run. The Binding.java file
        // names give the class names to load by reflection.
        val names = File("src/main/java/com/bramerel/edit/databinding").list()!!.filter { it.endsWith("Binding.java") }
        val failures = names.sorted().mapNotNull { file ->
            val cls = Class.forName("com.bramerel.edit.databinding." + file.removeSuffix(".java"))
            // A <merge> layout needs its parent and attaches to it.
            val merge = cls == LayoutImageCompareSliderBinding::class.java
            // A success with no null fields maps to null, which mapNotNull drops. For a reflective
            // call that throws, the cause thrown inside inflate is reported instead of the
            // wrapper.
            runCatching {
                // Calls the static inflate(LayoutInflater, ViewGroup, boolean) with a fresh
                // ConstraintLayout as parent, attaching only for the merge layout.
                val binding = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, ConstraintLayout(context), merge)
                cls.fields.filter { View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type) }
                    .filter { it.get(binding) == null }.map { it.name }
            }.fold({ if (it.isEmpty()) null else "${cls.simpleName}: null ${it}" }, { "${cls.simpleName}: ${it.cause ?: it}" })
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
