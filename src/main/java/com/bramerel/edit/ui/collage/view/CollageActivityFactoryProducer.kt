/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for use as a
 * factory producer.
 */
package com.bramerel.edit.ui.collage.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CollageActivityFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
