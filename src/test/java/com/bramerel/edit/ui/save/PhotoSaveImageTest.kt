/*
 * Robolectric tests drive PhotoSaveImageActivity through its two intent extras, IMAGE_URI and
 * BITMAP_PATH, and check the MediaStore row it writes, its preview, its share list and its
 * navigation buttons. setUp installs a FakeMediaStore before each test body. Tests add source
 * pictures through it, launch the screen with a helper, and read stored rows back through the
 * app's content resolver with saved() and store.values(). The tests run under fixed screen
 * qualifiers and native graphics mode, so bitmaps are really encoded, decoded and drawn.
 */
package com.bramerel.edit.ui.save

import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.testutil.FakeMediaStore
import com.bramerel.edit.testutil.screenshot
import com.bramerel.edit.testutil.waitUntil
import com.bramerel.edit.ui.home.view.PhotoHomeActivity
import com.bramerel.edit.ui.picker.view.PhotoImagePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhotoSaveImageTest {
    /**
     * Robolectric's application is used both to build intents and to read back what the screen
     * stored.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp before any test body runs. Tests add source images through it and read a
     * stored row's column values with values().
     */
    private lateinit var store: FakeMediaStore

    @Before
    fun setUp() {
        store = FakeMediaStore.install()
    }

    /** An opaque colour gives a picture without alpha, as a camera photo is. */
    private fun bitmap(color: Int) =
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color); setHasAlpha(Color.alpha(color) < 255) }

    /**
     * setClass forces the component to PhotoSaveImageActivity whatever the intent carried, and
     * setup() runs create, start and resume before the activity is returned. As a result,
     * open(Intent()) launches the screen with no extras at all.
     */
    private fun open(intent: Intent) =
        Robolectric.buildActivity(PhotoSaveImageActivity::class.java, intent.setClass(app, PhotoSaveImageActivity::class.java)).setup().get()

    /** The row the screen stored: the newest in MediaStore. */
    private fun saved(): Uri {
        // A null projection, selection and sort order asks for every column of every row, in the
        // order the store returns them.
        val cursor = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
        // The first row's column 0 is taken as the row id and appended to the images collection
        // uri.
        cursor.use { it.moveToFirst(); return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0).toString()) }
    }

    @Test
    fun storesThePictureFromEditAsJpegUnderTheAppFolderAndShowsIt() {
        // The source picture is itself a MediaStore row in a Camera folder, so the checks below
        // must find the screen's own copy rather than this one.
        val edited = store.addImage(bitmap(Color.RED), "Camera")
        // IMAGE_URI carries a picture that comes from editing. The transparency test uses
        // BITMAP_PATH instead, which carries a file path.
        val activity = open(Intent().putExtra("IMAGE_URI", edited))

        val row = store.values(saved())!!
        // The folder comes from the app_name string resource, not from a fixed name.
        assertEquals("Pictures/" + app.getString(R.string.app_name), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // The display name must be IMG_, then eight digits, an underscore, six digits and .jpg.
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        // IS_PENDING 0 means the row has been published and is no longer hidden as an unfinished
        // write.
        assertEquals(0, row.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        val stored = app.contentResolver.openInputStream(saved())!!.use { BitmapFactory.decodeStream(it) }
        // A width of 60 matches the 60x40 source, so the picture is stored at its own size, not at
        // the preview's size.
        assertEquals(60, stored.width)
        assertNotNull(activity.findViewById<ImageView>(R.id.imageView).drawable)
        // The share list is waited on rather than read at once. Its five rows are the same five
        // share targets that shareButtonsSendThePictureToEachApp clicks.
        waitUntil { activity.findViewById<RecyclerView>(R.id.shareRecyclerView).childCount == 5 }
        screenshot(activity, "save")
    }

    @Test
    fun keepsTransparencyAsPngSavedOnceAcrossRecreationAndClosesWithoutAPicture() {
        val file = File(app.cacheDir, "collage.png")
        // Color.TRANSPARENT has alpha 0, so bitmap() leaves setHasAlpha true and the PNG keeps its
        // alpha channel.
        file.outputStream().use { bitmap(Color.TRANSPARENT).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The controller is kept, unlike with open(), so that the same activity can be recreated
        // later.
        val screen = Robolectric.buildActivity(PhotoSaveImageActivity::class.java,
            Intent(app, PhotoSaveImageActivity::class.java).putExtra("BITMAP_PATH", file.absolutePath)).setup()
        // No source image was added to the store, so the only row is the one the screen wrote.
        val row = store.values(saved())!!
        assertEquals("image/png", row.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".png"))
        // recreate() destroys the activity and creates a new instance from the saved state. The
        // count of 1 that follows means the new instance must show the picture without storing it
        // a second time.
        screen.recreate()
        assertEquals(1, app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count })
        assertNotNull(screen.get().findViewById<ImageView>(R.id.imageView).drawable)

        // With neither IMAGE_URI nor BITMAP_PATH, the screen is expected to be finishing already
        // by the end of setup.
        assertTrue(open(Intent()).isFinishing)
    }

    @Test
    fun shareButtonsSendThePictureToEachApp() {
        val activity = open(Intent().putExtra("IMAGE_URI", store.addImage(bitmap(Color.BLUE), "Camera")))
        val list = activity.findViewById<RecyclerView>(R.id.shareRecyclerView)
        waitUntil { list.childCount == 5 }
        // Rows are clicked in turn. For each one, the chooser started for result is taken, its
        // result is fed back, and the main looper is drained before the next row is clicked.
        val sent = (0 until 5).map { position ->
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // nextStartedActivityForResult removes the oldest recorded start, so it pairs with the
            // row that was just clicked.
            val chooser = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The chooser wraps the real send intent in EXTRA_INTENT, and that inner intent is
            // what the list collects.
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        }
        // The first four rows target a named app package. The last row has no package and leaves
        // the choice of app to the chooser.
        assertEquals(listOf("com.facebook.katana", "com.instagram.android", "com.whatsapp", "com.facebook.orca", null), sent.map { it.`package` })
        sent.forEach {
            assertEquals(Intent.ACTION_SEND, it.action)
            // Only the last path segments, the ids, are compared. The shared uri may therefore
            // differ in form from the collection uri, as long as it points at the stored row.
            assertEquals(ContentUris.parseId(saved()), ContentUris.parseId(it.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!))
        }
    }

    @Test
    fun homeGoesHomeAndMakeAnotherOpensThePicker() {
        val activity = open(Intent().putExtra("IMAGE_URI", store.addImage(bitmap(Color.GREEN), "Camera")))
        activity.findViewById<View>(R.id.btnHome).performClick()
        assertEquals(PhotoHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.make_another).performClick()
        assertEquals(PhotoImagePickerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Each nextStartedActivity call removes one recorded start. Null here means the two clicks
        // left no further starts queued.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
