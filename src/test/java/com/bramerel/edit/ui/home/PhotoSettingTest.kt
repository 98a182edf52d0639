/*
 * Checks the settings screen: its app bar insets and the intents its privacy, rate, share and
 * cancel rows start. It also checks rate and privacy when only a browser for one scheme can take a
 * link. onlyBrowserFor makes the shadow application check whether started intents resolve, and it
 * registers one fake browser. The fallback test then sees rate move to the http store page, while
 * privacy starts nothing and shows a toast instead. The activity is a property initializer, so
 * each test method gets its own freshly set-up screen.
 */
package com.bramerel.edit.ui.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bramerel.edit.R
import com.bramerel.edit.testutil.screenshot
import com.bramerel.edit.ui.setting.PhotoSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** A device with no store app and a browser for [scheme] only: unresolved intents throw as on a device. */
fun onlyBrowserFor(scheme: String) {
    val app = RuntimeEnvironment.getApplication()
    // With checkActivities on, starting an intent that no registered activity matches throws
    // ActivityNotFoundException instead of being recorded.
    shadowOf(app).checkActivities(true)
    val browser = ComponentName("web.browser", "web.browser.Main")
    shadowOf(app.packageManager).apply {
        addActivityIfNotPresent(browser)
        // Only ACTION_VIEW with the default category and the given scheme resolves. market: links
        // and every other scheme stay unhandled.
        addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhotoSettingTest {
    /**
     * JUnit creates a new instance per test method, so this builds a fresh activity for each test.
     */
    private val settings = Robolectric.buildActivity(PhotoSettingActivity::class.java).setup().get()
    private val pkg = settings.packageName

    private fun open(id: Int): Intent? {
        settings.findViewById<View>(id).performClick()
        // Null when the click started nothing; the fallback test asserts this for privacy.
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun settingsActions() {
        screenshot(settings, "setting")
        // Edge to edge, the app bar clears the status bar and takes no room for the navigation bar.
        val bar = settings.findViewById<View>(R.id.appbar_setting)
        // Top 24 and bottom 48 system-bar insets are applied straight to the app bar. It must pad
        // 24 at the top and 0 at the bottom.
        ViewCompat.dispatchApplyWindowInsets(bar, WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build())
        assertEquals(24 to 0, bar.paddingTop to bar.paddingBottom)
        assertEquals("https://policy.example/privacy.html", open(R.id.setting_privacy_policy)!!.dataString)
        assertEquals("market://details?id=$pkg", open(R.id.setting_rate_app)!!.dataString)
        val chooser = open(R.id.setting_share_app)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The expected text is the resource string with trimIndent applied, then a newline, then
        // the store page for this package.
        assertEquals(settings.getString(R.string.text_let_me).trimIndent() + "\nhttps://play.google.com/store/apps/details?id=$pkg",
            share.getStringExtra(Intent.EXTRA_TEXT))
        // Cancel is clicked only for its effect; the intent it returns is ignored and only the
        // finishing state is checked.
        open(R.id.button_setting_cancel)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun withoutStoreOrBrowserRateFallsBackToTheWebAndPolicyTellsTheUser() {
        onlyBrowserFor("http")
        // Here rate ends on the http store page, because http is the only scheme the fake browser
        // handles.
        assertEquals("http://play.google.com/store/apps/details?id=$pkg", open(R.id.setting_rate_app)!!.dataString)
        assertEquals(null, open(R.id.setting_privacy_policy))
        assertEquals(settings.getString(R.string.text_cannot_open_browser), ShadowToast.getTextOfLatestToast())
    }
}
