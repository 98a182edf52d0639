/*
 * Supplies creation extras for a ViewModel lookup, preferring the supplied producer and otherwise
 * the activity's default extras.
 */
package com.bramerel.edit.ui.collage.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CollageActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Falls back when the producer is null or returns null.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
