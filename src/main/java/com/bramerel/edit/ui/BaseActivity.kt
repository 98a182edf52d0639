package com.bramerel.edit.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

/**
 * Shared base of the screens. onCreate never sets a content view: subclasses inflate their layout
 * in initView (or in their own onCreate after super), then wire listeners in addEvent and
 * observers in addObserve.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * True lays the content out edge to edge, under the status and navigation bars.
     */
    open fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initView, so the layout inflated there is already laid out under the system
        // bars and must handle the insets itself.
        if (isFullScreen()) WindowCompat.setDecorFitsSystemWindows(window, false)
        // Views exist before addEvent wires them, and listeners exist before observers start
        // delivering data.
        initView()
        addEvent()
        addObserve()
    }

    open fun initView() {}

    open fun addEvent() {}

    open fun addObserve() {}
}
