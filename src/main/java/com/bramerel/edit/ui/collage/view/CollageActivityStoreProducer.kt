/*
 * Returns the activity's ViewModelStore each time it is invoked, so ViewModels resolved through it
 * share the activity's scope.
 */
package com.bramerel.edit.ui.collage.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class CollageActivityStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
