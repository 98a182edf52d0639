/*
 * Drives the photo editor end to end under Robolectric with native graphics on a fixed 360x640dp
 * xhdpi screen. Each test puts a bitmap into a FakeMediaStore and opens PhotoEditActivity or
 * PhotoFilterActivity with the extras their callers send. Child screens are not launched by the
 * system: the test reads back the request the editor made, builds that activity by hand from its
 * intent, and hands its result back through receiveResult. Pictures are checked through the bitmap
 * in R.id.imageEdit with a per-channel tolerance, and undo/redo state through the icon resource
 * each button was last given.
 */
package com.bramerel.edit.ui.edit

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.bramerel.edit.R
import com.bramerel.edit.adapter.PhotoFilterCategoryAdapter
import com.bramerel.edit.adapter.PhotoFilterItemAdapter
import com.bramerel.edit.data.AppDatabase
import com.bramerel.edit.data.entity.PhotoCachedFilter
import com.bramerel.edit.testutil.FakeMediaStore
import com.bramerel.edit.testutil.screenshot
import com.bramerel.edit.testutil.waitUntil
import com.bramerel.edit.ui.edit.view.PhotoEditActivity
import com.bramerel.edit.ui.edit.view.PhotoFilterActivity
import com.bramerel.edit.ui.save.PhotoSaveImageActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.adapter.CropRatioAdapter
import com.yalantis.ucrop.view.widget.CropRatioRecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhotoEditFlowTest {
    /**
     * Application context used to build intents and to reach its content resolver and files.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp before each test; photo and the failed-crop test reach an image's file through
     * it by media id.
     */
    private lateinit var store: FakeMediaStore

    @Before
    fun setUp() {
        store = FakeMediaStore.install()
    }

    /** A gallery photo as the picker sends it; [exifRotate90] stores it sideways as a camera does. */
    private fun photo(bitmap: Bitmap, exifRotate90: Boolean = false): Uri {
        val uri = store.addImage(bitmap, "Camera")
        if (exifRotate90) {
            // With rotation asked for, the stored image is rewritten as a JPEG of the same pixels
            // so that an EXIF tag can be written into the file.
            val file = store.file(ContentUris.parseId(uri))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // Orientation 6 is the EXIF code for a 90° clockwise turn, so an EXIF-aware loader
            // shows the 40x20 bitmap as 20x40.
            ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        }
        return uri
    }

    private fun openEditor(uri: Uri): PhotoEditActivity {
        // The two extras the image picker sends; the URI goes as a one-element string array.
        val intent = Intent(app, PhotoEditActivity::class.java)
            .putExtra("IMAGE_URIS", arrayOf(uri.toString()))
            .putExtra("KEY_SAVE_FROM_SCREEN", "KEY_SCREEN_IMAGE_PICKER")
        // setup() takes the activity through create, start and resume, so its views can be queried
        // at once.
        return Robolectric.buildActivity(PhotoEditActivity::class.java, intent).setup().get()
    }

    /**
     * Fails the test by cast if the view holds anything other than a BitmapDrawable.
     */
    private fun shown(activity: Activity): Bitmap =
        (activity.findViewById<ImageView>(R.id.imageEdit).drawable as BitmapDrawable).bitmap

    /**
     * Reads through the Robolectric shadow which drawable resource was set on the ImageView, so
     * button state is checked without comparing pixels.
     */
    private fun icon(activity: Activity, id: Int) =
        shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    private fun assertUndoRedo(activity: Activity, undo: Boolean, redo: Boolean) {
        // Polled rather than asserted once, because the icons may change after an asynchronous
        // step; the enabled and disabled icons of each button are distinct resources.
        waitUntil {
            icon(activity, R.id.btnUndo) == (if (undo) R.drawable.ic_undo else R.drawable.ic_undo_disable) &&
                icon(activity, R.id.btnRedo) == (if (redo) R.drawable.ic_redo else R.drawable.ic_redo_disable)
        }
    }

    private fun halves(top: Int, bottom: Int, w: Int, h: Int) = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        Canvas(this).apply { drawColor(top); drawRect(0f, h / 2f, w.toFloat(), h.toFloat(), Paint().apply { color = bottom }) }
    }

    /**
     * True when all four 8-bit channels (alpha, red, green, blue at shifts 24, 16, 8, 0) differ by
     * at most 8; for example, Color.RED 0xFFFF0000 against 0xFFF80404 gives differences 0, 7, 4, 4
     * and passes.
     */
    private fun near(expected: Int, actual: Int) =
        listOf(24, 16, 8, 0).all { Math.abs((expected shr it and 0xff) - (actual shr it and 0xff)) <= 8 }

    /**
     * Flattens a view tree depth-first, parent before children, so a view can be found by its text
     * without knowing its id.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun cropIsSquareByDefaultAndUndoRedoStepBack() {
        // 40x20 stored sideways (EXIF 90°): left red, right blue → upright 20x40, red on top.
        val sideways = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).apply { drawColor(Color.RED); drawRect(20f, 0f, 40f, 20f, Paint().apply { color = Color.BLUE }) }
        }
        val edit = openEditor(photo(sideways, exifRotate90 = true))
        // An EXIF-aware load shows the stored 40x20 with width and height swapped.
        assertEquals(20 to 40, shown(edit).width to shown(edit).height)
        // (10,5) lies in the upright top half and (10,35) in the bottom half.
        assertTrue(near(Color.RED, shown(edit).getPixel(10, 5)) && near(Color.BLUE, shown(edit).getPixel(10, 35)))
        assertUndoRedo(edit, undo = false, redo = false)
        screenshot(edit, "edit")

        edit.findViewById<View>(R.id.cutMenu).performClick()
        // The crop request is read back here and answered later, once the crop screen has been
        // built from it.
        val started = shadowOf(edit).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, started.intent.component!!.className)
        // X divided by Y equal to 1 means a square ratio is preselected.
        assertEquals(1f, started.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f) / started.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f))
        assertTrue(started.intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false))

        val crop = Robolectric.buildActivity(UCropActivity::class.java, started.intent).setup().get()
        screenshot(crop, "crop")
        // Clicks the view whose text is the platform OK string, which leaves UCropActivity with a
        // result to return.
        views(crop.window.decorView).first { it is TextView && it.text == crop.getString(android.R.string.ok) }.performClick()
        // Hands UCrop's result code and intent back to the editor as if the crop screen had
        // finished.
        shadowOf(edit).receiveResult(started.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        // The centre square of the upright photo: top half red, bottom half blue.
        val cropped = shown(edit)
        assertEquals(cropped.width, cropped.height)
        // Only squareness is checked, not the side length; sampling at y 2 and at height minus 3
        // stays clear of the image edges.
        assertTrue(near(Color.RED, cropped.getPixel(cropped.width / 2, 2)) && near(Color.BLUE, cropped.getPixel(cropped.width / 2, cropped.height - 3)))
        assertUndoRedo(edit, undo = true, redo = false)

        // Undo brings back the uncropped 20x40 picture and moves the crop onto the redo side.
        edit.findViewById<View>(R.id.btnUndo).performClick()
        assertEquals(20 to 40, shown(edit).width to shown(edit).height)
        assertUndoRedo(edit, undo = false, redo = true)
        edit.findViewById<View>(R.id.btnRedo).performClick()
        // sameAs compares pixels exactly, so redo must reproduce the cropped pixels without any
        // loss.
        assertTrue(cropped.sameAs(shown(edit)))
        assertUndoRedo(edit, undo = true, redo = false)

        // A ratio strip row recycled between the free item and a ratio keeps neither one's look.
        val strip = CropRatioRecyclerView(crop)
        val ratios = strip.adapter as CropRatioAdapter
        val row = ratios.createViewHolder(strip, 0)
        val view = (row as RecyclerView.ViewHolder).itemView
        val icon = view.findViewById<View>(R.id.imageRatio)
        // Binding position 1 after position 0 on the same holder must still give the ratio look in
        // full: an icon 32dp wide, which is 64 px at xhdpi density 2.
        ratios.bindViewHolder(row, 0)
        ratios.bindViewHolder(row, 1)
        assertEquals((32 * crop.resources.displayMetrics.density).toInt(), icon.layoutParams.width)
        ratios.bindViewHolder(row, 0)
        // Binding the free item again must leave imageBg with no background.
        assertNull(view.findViewById<View>(R.id.imageBg).background)
    }

    @Test
    fun failedCropToastsAndKeepsThePicture() {
        val uri = photo(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) })
        val edit = openEditor(uri)
        // Emptying the stored file after the editor has already loaded the picture leaves the crop
        // step nothing readable, so it fails.
        store.file(ContentUris.parseId(uri)).writeBytes(ByteArray(0))
        edit.findViewById<View>(R.id.cutMenu).performClick()
        val started = shadowOf(edit).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(UCropActivity::class.java, started.intent).setup().get()
        // Whatever code and intent UCrop set are passed on unchanged.
        shadowOf(edit).receiveResult(started.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "))
        // The editor keeps its already-loaded green picture and adds no undo step.
        assertTrue(near(Color.GREEN, shown(edit).getPixel(4, 4)))
        assertUndoRedo(edit, undo = false, redo = false)
    }

    /**
     * Null until the filter list has its adapter, which is why callers poll it.
     */
    private fun filterList(filter: PhotoFilterActivity) = filter.binding.filterListRecycler.adapter as? PhotoFilterItemAdapter

    /** The rule of the filter screen: the overlay, scaled to the photo, drawn over it with its mode at alpha %. */
    private fun blend(photo: Bitmap, overlay: File, mode: PorterDuff.Mode, alphaPercent: Int) = photo.copy(Bitmap.Config.ARGB_8888, true).apply {
        // Scales the overlay to the photo with filtering; at alphaPercent 60 the paint alpha is 60
        // * 255 / 100 = 153 by integer division.
        val scaled = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(overlay.path), width, height, true)
        Canvas(this).drawBitmap(scaled, 0f, 0f, Paint().apply { alpha = alphaPercent * 255 / 100; xfermode = PorterDuffXfermode(mode) })
    }

    private fun assertNear(expected: Bitmap, actual: Bitmap) {
        assertEquals(expected.width to expected.height, actual.width to actual.height)
        // Size is compared exactly, then only three pixels: top-left, centre and bottom-right.
        for ((x, y) in listOf(0 to 0, expected.width / 2 to expected.height / 2, expected.width - 1 to expected.height - 1))
            assertTrue("at $x,$y", near(expected.getPixel(x, y), actual.getPixel(x, y)))
    }

    @Test
    fun filterBlendsOverlayStepsBackAndDoneReturnsItToTheEditor() {
        // A single flat colour, so the three sample points stand for the whole blend.
        val original = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(100, 150, 200)) }
        val uri = photo(original)
        val edit = openEditor(uri)

        edit.findViewById<View>(R.id.filterMenu).performClick()
        val started = shadowOf(edit).nextStartedActivityForResult
        assertEquals(uri.toString(), started.intent.getStringExtra("IMAGE_URI"))
        // With no filter chosen yet, the editor sends the unfiltered photo URI and filter id 0.
        assertEquals(0L, started.intent.getLongExtra("FILTERED_ID", -9))
        val filter = Robolectric.buildActivity(PhotoFilterActivity::class.java, started.intent).setup().get()
        // Waits, with a longer limit, for the list of five with Original first.
        waitUntil(60_000) { filterList(filter)?.currentList?.map { it.name } == listOf("Original", "Warm", "Cool", "Dream", "Mint") }
        assertEquals(listOf("Basic", "Light"), (filter.binding.filterCategoryRecycler.adapter as PhotoFilterCategoryAdapter).currentList)
        // Position 2 is Cool, the third entry of the list above.
        val cool = filterList(filter)!!.currentList[2]
        // Cool's thumbnail and source files must match the stub server's filter_2 files byte for
        // byte.
        assertTrue(File("stubs/api/files/filter_2_thumb.png").readBytes().contentEquals(File(cool.thumbPath).readBytes()))
        assertTrue(File("stubs/api/files/filter_2.png").readBytes().contentEquals(File(cool.sourcePath).readBytes()))
        waitUntil { filter.findViewById<ImageView>(R.id.imageEdit).drawable != null }
        assertNear(original, shown(filter))
        assertUndoRedo(filter, undo = false, redo = false)

        // The expected picture follows the rule in blend: Cool's source in MULTIPLY mode at 60%.
        val expected = blend(original, File(cool.sourcePath), PorterDuff.Mode.MULTIPLY, 60)
        filter.binding.filterListRecycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertUndoRedo(filter, undo = true, redo = false)
        assertNear(expected, shown(filter))
        screenshot(filter, "filter")
        filter.binding.btnUndo.performClick()
        assertNear(original, shown(filter))
        assertUndoRedo(filter, undo = false, redo = true)
        filter.binding.btnRedo.performClick()
        assertNear(expected, shown(filter))

        // Done must answer RESULT_OK with filter id 2 and, in REQUEST_FILTER, the URI of a blended
        // image that is readable through the content resolver.
        filter.binding.btnDone.performClick()
        val result = shadowOf(filter).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals(2L, result.getLongExtra("FILTERED_ID", 0))
        val filtered = Uri.parse(result.getStringExtra("REQUEST_FILTER"))
        assertNear(expected, BitmapFactory.decodeStream(app.contentResolver.openInputStream(filtered)))
        shadowOf(edit).receiveResult(started.intent, shadowOf(filter).resultCode, result)
        assertNear(expected, shown(edit))
        assertUndoRedo(edit, undo = true, redo = false)

        // Save must pass on the filtered image's URI, not the original one.
        edit.findViewById<View>(R.id.btnSave).performClick()
        val save = shadowOf(edit).nextStartedActivity
        assertEquals(PhotoSaveImageActivity::class.java.name, save.component!!.className)
        assertEquals(filtered, save.getParcelableExtra<Uri>("IMAGE_URI"))

        // Filtering again starts from the unfiltered photo with the chosen filter applied; Close returns nothing.
        edit.findViewById<View>(R.id.filterMenu).performClick()
        val again = shadowOf(edit).nextStartedActivityForResult
        assertEquals(uri.toString(), again.intent.getStringExtra("IMAGE_URI"))
        assertEquals(2L, again.intent.getLongExtra("FILTERED_ID", 0))
        val reopened = Robolectric.buildActivity(PhotoFilterActivity::class.java, again.intent).setup().get()
        // Both the list's selection and the view model's current state must carry filter 2, and
        // undo/redo start disabled.
        waitUntil(60_000) { filterList(reopened)?.selectedFilterId == 2L && reopened.viewModel.currentState.second.id == 2L }
        assertUndoRedo(reopened, undo = false, redo = false)
        reopened.binding.btnClose.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(reopened).resultCode)
        assertNull(shadowOf(reopened).resultIntent)
        // A cancelled result with no data must leave the filtered picture in the editor.
        shadowOf(edit).receiveResult(again.intent, Activity.RESULT_CANCELED, null)
        assertNear(expected, shown(edit))
    }

    @Test
    fun cachedFiltersShowFirstThenTheServerListReplacesThemAndAGoneFilterSelectsTheOriginal() {
        // Seeds the on-disk Room database by name before the screen opens, then closes it, so the
        // activity works from its own connection.
        Room.databaseBuilder(app, AppDatabase::class.java, "photo_editor.db").build().apply {
            runBlocking { cachedFilterDao().insertAll(listOf(PhotoCachedFilter(1, name = "Saved", categoryName = "Old"))) }
            close()
        }
        val intent = Intent(app, PhotoFilterActivity::class.java)
            .putExtra("IMAGE_URI", photo(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).toString())
            .putExtra("FILTERED_ID", 9L)
        val filter = Robolectric.buildActivity(PhotoFilterActivity::class.java, intent).setup().get()
        // The cached row shows first, after Original; the server list then replaces it.
        waitUntil { filterList(filter)?.currentList?.map { it.name } == listOf("Original", "Saved") }
        waitUntil(60_000) { filterList(filter)?.currentList?.map { it.name } == listOf("Original", "Warm", "Cool", "Dream", "Mint") }
        // Id 9 is in neither list, so the selection falls back to -1, the Original entry.
        assertEquals(-1L, filterList(filter)!!.selectedFilterId)
    }
}
