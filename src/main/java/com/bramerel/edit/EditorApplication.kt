/*
 * Application entry point that stores itself in a static instance and initializes Hawk storage on
 * creation.
 */
package com.bramerel.edit

import com.orhanobut.hawk.Hawk

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp

class EditorApplication : Hilt_EditorApplication() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        Hawk.init(this).build()
    }

    companion object {
        lateinit var instance: EditorApplication
    }
}
