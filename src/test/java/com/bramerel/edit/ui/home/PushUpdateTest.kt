/*
 * Checks the update bottom sheet that the home screen shows from a PushUpdate stored in Hawk under
 * config_update_version. home() stores the update before building the activity, then returns the
 * activity with its single sheet, or null. The update built with two true flags hides close and
 * cannot be cancelled, and one built with status only can be. A recreated home must still hold
 * exactly one sheet, and status false gives no sheet.
 */
package com.bramerel.edit.ui.home

import android.view.View
import android.widget.TextView
import com.bramerel.edit.R
import com.bramerel.edit.data.dto.PushUpdate
import com.bramerel.edit.testutil.waitUntil
import com.bramerel.edit.ui.home.view.PhotoHomeActivity
import com.bramerel.edit.ui.update.PushUpdateBottomSheet
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushUpdateTest {
    private fun sheets(home: PhotoHomeActivity) = home.supportFragmentManager.fragments.filterIsInstance<PushUpdateBottomSheet>()

    private fun home(update: PushUpdate): Pair<PhotoHomeActivity, PushUpdateBottomSheet?> {
        // Stored before the activity is built, so the value is already there when the home starts.
        Hawk.put("config_update_version", update)
        val home = Robolectric.buildActivity(PhotoHomeActivity::class.java).setup().get()
        // singleOrNull gives null both when no sheet was added and when several were, so a
        // duplicate sheet also fails the asserts that follow.
        return home to sheets(home).singleOrNull()
    }

    /**
     * The sheet's views are looked up in its dialog; requireDialog throws if the sheet has no
     * dialog.
     */
    private fun PushUpdateBottomSheet.view(id: Int) = requireDialog().findViewById<View>(id)!!

    @Test
    fun requiredUpdateShowsItsTextAndOpensTheStore() {
        val (home, sheet) = home(PushUpdate(true, true, "2.0.0", "New layouts", "Faster saving", "com.other.app"))
        assertEquals("2.0.0", (sheet!!.view(R.id.tv_version_name) as TextView).text.toString())
        // endsWith lets the label carry text before the title and the message.
        assertTrue((sheet.view(R.id.tv_title_update) as TextView).text.endsWith("New layouts"))
        assertTrue((sheet.view(R.id.tv_mess_update) as TextView).text.endsWith("Faster saving"))
        assertEquals(View.GONE, sheet.view(R.id.ib_close).visibility)
        assertFalse(sheet.isCancelable)
        sheet.view(R.id.ll_update).performClick()
        // The store intent names the package given in the update, not this app's package.
        assertEquals("market://details?id=com.other.app", shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun recreatedHomeShowsOneRequiredSheet() {
        Hawk.put("config_update_version", PushUpdate(true, true, "2.0.0", "New layouts"))
        // recreate() destroys and rebuilds the activity. After the main looper idles, single()
        // must find exactly one sheet, not one per creation.
        val home = Robolectric.buildActivity(PhotoHomeActivity::class.java).setup().recreate().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = sheets(home).single()
        assertFalse(sheet.isCancelable)
        assertEquals("2.0.0", (sheet.view(R.id.tv_version_name) as TextView).text.toString())
    }

    @Test
    fun optionalUpdateFallsBackToTheWebPageAndCloses() {
        // With no store app, the optional update's button falls back to the https store page for
        // this app.
        onlyBrowserFor("https")
        val (home, sheet) = home(PushUpdate(status = true, versionName = "2.0.0"))
        assertTrue(sheet!!.isCancelable)
        sheet.view(R.id.ll_update).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${home.packageName}", shadowOf(home).nextStartedActivity.dataString)
        sheet.view(R.id.ib_close).performClick()
        // Close dismisses the sheet, and isAdded turns false once the fragment is removed.
        waitUntil { !sheet.isAdded }
        // A second home built with status false yields no single sheet.
        assertEquals(null, home(PushUpdate(status = false, versionName = "2.0.0")).second)
    }
}
