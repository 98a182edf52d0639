/*
 * Opens the app from the launcher intent, then opens each screen in turn with the extras its
 * caller puts in the intent. A screen fails the test if it finishes itself during a short wait.
 * Both tests run on a fixed 360x640dp xhdpi screen with native graphics and save a screenshot per
 * screen. The second test first grants permissions and seeds the media images, cache file and
 * template files that the intents point at.
 */
package com.bramerel.edit.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.testutil.FakeMediaStore
import com.bramerel.edit.testutil.screenshot
import com.bramerel.edit.testutil.waitUntil
import com.bramerel.edit.ui.collage.view.CollageActivity
import com.bramerel.edit.ui.edit.view.PhotoEditActivity
import com.bramerel.edit.ui.edit.view.PhotoFilterActivity
import com.bramerel.edit.ui.home.view.PhotoHomeActivity
import com.bramerel.edit.ui.home.widget.LayoutImageCompareSlider
import com.bramerel.edit.ui.picker.view.PhotoImagePickerActivity
import com.bramerel.edit.ui.removebg.PhotoRemoveBackgroundActivity
import com.bramerel.edit.ui.removebg.PhotoTutorialActivity
import com.bramerel.edit.ui.save.PhotoSaveImageActivity
import com.bramerel.edit.ui.setting.PhotoSettingActivity
import com.bramerel.edit.ui.template.view.PhotoMakeTemplateActivity
import com.bramerel.edit.ui.template.view.PhotoTemplateActivity
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's start (./build/start.sh): the launcher screen, then every screen from the intent its caller sends. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A 160x120 picture in the given colour with an 80x60 yellow block at x 40–119 and y 30–89,
     * centred in the frame.
     */
    private fun photo(color: Int) = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).apply {
        eraseColor(color)
        for (x in 0 until 80) for (y in 30 until 90) setPixel(x + 40, y, Color.YELLOW)
    }

    /**
     * setClass retargets the passed intent to the activity; the default Intent() is a new object
     * on each call.
     */
    private fun show(name: String, activity: Class<out Activity>, intent: Intent = Intent()): Activity {
        val screen = Robolectric.buildActivity(activity, intent.setClass(app, activity)).setup().get()
        // Lets the screen run for 1.5 s of wall-clock time, so a screen that closes itself while
        // loading fails with its name as the message.
        val end = System.currentTimeMillis() + 1500
        waitUntil { System.currentTimeMillis() > end }
        assertFalse(name, screen.isFinishing)
        screenshot(screen, name)
        return screen
    }

    @Test
    fun startsIntoHome() {
        // Resolves the launcher activity through the package manager instead of naming it, so the
        // test follows what the manifest marks as the launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val home = Robolectric.buildActivity(cls, launch).setup().get()
        assertTrue(home is PhotoHomeActivity)
        val before = home.findViewById<LayoutImageCompareSlider>(R.id.imageCompareSlider).binding.foregroundImage
        // Home counts as ready once the spring-mark list has items and the compare slider's
        // foreground holds a bitmap.
        waitUntil { (home.findViewById<RecyclerView>(R.id.recyclerViewSpringMark)?.adapter?.itemCount ?: 0) > 0 && before.drawable is BitmapDrawable }
        screenshot(home, "home")
    }

    @Test
    fun everyScreenOpensFromItsCallersIntent() {
        // Grants these permissions up front, so any screen that checks them finds them already
        // granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.CAMERA)
        val store = FakeMediaStore.install()
        // Three distinct colours, so each screen's photo can be told apart in the screenshots.
        val uris = listOf(Color.rgb(30, 120, 200), Color.rgb(200, 60, 90), Color.rgb(40, 160, 90))
            .map { store.addImage(photo(it), "Camera").toString() }.toTypedArray()
        // The PNG that the save_collage screen receives through BITMAP_PATH.
        val file = File(app.cacheDir, "photo_editor_1.png").apply { outputStream().use { photo(Color.MAGENTA).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // 1.png and 2.png under templates/11 belong to template id 11, which the make_template
        // screen is given.
        File(app.filesDir, "templates/11").mkdirs()
        listOf("1.png", "2.png").forEach { n ->
            File(app.filesDir, "templates/11/$n").outputStream().use { photo(Color.BLACK).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        show("picker", PhotoImagePickerActivity::class.java, Intent().putExtra("MAX_SELECTABLE", 9).putExtra("PICKER_TARGETS", "COLLAGE_GRID"))
        show("edit", PhotoEditActivity::class.java, Intent().putExtra("IMAGE_URIS", arrayOf(uris[0])).putExtra("KEY_SAVE_FROM_SCREEN", "KEY_SCREEN_IMAGE_PICKER"))
        show("filter", PhotoFilterActivity::class.java, Intent().putExtra("IMAGE_URI", uris[0]).putExtra("FILTERED_ID", 0L).putExtra("KEY_FROM_SCREEN_TO_FILTER", "FROM_PHOTO_EDIT"))
        show("remove_background", PhotoRemoveBackgroundActivity::class.java, Intent().putExtra("IMAGE_URIS", arrayOf(uris[1])))
        show("tutorial", PhotoTutorialActivity::class.java)
        show("template", PhotoTemplateActivity::class.java, Intent().putExtra("TEMPLATE_COLLECTION_NAME", "Love"))
        show("make_template", PhotoMakeTemplateActivity::class.java, Intent().putExtra("TEMPLATE_ID", 11L))
        show("save", PhotoSaveImageActivity::class.java, Intent().putExtra("IMAGE_URI", android.net.Uri.parse(uris[0])))
        show("setting", PhotoSettingActivity::class.java)
        // The collage gets all three URIs, against grid index 0.
        show("collage", CollageActivity::class.java, Intent().putExtra("COLLAGE_GRID_INDEX", 0).putExtra("IMAGE_URIS", uris))
        // The save screen opened a second way: from a bitmap file path instead of a URI.
        show("save_collage", PhotoSaveImageActivity::class.java, Intent().putExtra("BITMAP_PATH", file.absolutePath))
    }
}
