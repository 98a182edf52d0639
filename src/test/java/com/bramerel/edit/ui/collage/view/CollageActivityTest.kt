/*
 * Drives CollageActivity through Robolectric with photos from FakeMediaStore and checks what the
 * grid draws. Each test opens the screen with solid-colour photos and waits for background loading
 * with waitUntil. It then acts through views, seek bars, sheets and simulated picker results.
 * Pixels are read from the grid's toBitmap at the cell centres given by the same CollageUtils
 * layout at the grid's current size and paddings. Screenshots are written only when the screens
 * property is set.
 */
package com.bramerel.edit.ui.collage.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.testutil.FakeMediaStore
import com.bramerel.edit.testutil.screenshot
import com.bramerel.edit.testutil.waitUntil
import com.bramerel.edit.ui.collage.assets.BrushColorAsset
import com.bramerel.edit.ui.collage.utils.CollageUtils
import com.bramerel.edit.ui.picker.view.PhotoImagePickerActivity
import com.bramerel.edit.ui.save.PhotoSaveImageActivity
import com.bumptech.glide.Glide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CollageActivityTest {

    /**
     * Created on first use within each test, since JUnit makes a new instance for every test.
     */
    private val store by lazy { FakeMediaStore.install() }
    /**
     * Timeout in ms for every waitUntil here, because loading, downloads and filters run on
     * background threads.
     */
    private val wait = 90_000L
    /**
     * A colour unlike the red and green of the first photos, used for replacement photos.
     */
    private val SLATE = Color.rgb(70, 110, 150)

    /** Glide outlives a test: its memory cache would give the next test's same-named photos the old pixels. */
    @After
    fun forgetGlide() = Glide.tearDown()

    private fun photo(color: Int) = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
    /**
     * Every photo goes into the "Camera" album, and the Uri string is what the activity receives.
     */
    private fun add(bitmap: Bitmap) = store.addImage(bitmap, "Camera").toString()

    private lateinit var controller: ActivityController<CollageActivity>

    /**
     * Sends the Uris as the IMAGE_URIS array and, when given, the layout index. The controller is
     * kept so a test can recreate the activity. Passing uris directly lets a test include a Uri
     * that cannot be loaded.
     */
    private fun open(vararg colors: Int, index: Int? = null, uris: List<String> = colors.map { add(photo(it)) }): CollageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CollageActivity::class.java)
            .putExtra("IMAGE_URIS", uris.toTypedArray())
        index?.let { intent.putExtra("COLLAGE_GRID_INDEX", it) }
        controller = Robolectric.buildActivity(CollageActivity::class.java, intent)
        return controller.setup().visible().get()
    }

    private val CollageActivity.grid get() = binding.queShotGridView

    /** The centre of each cell of layout [index] for [count] photos, at the grid's size and paddings. */
    private fun CollageActivity.centres(count: Int, index: Int) = CollageUtils.getCollageLayouts(count)[index].run {
        setOuterBounds(RectF(0f, 0f, grid.width.toFloat(), grid.height.toFloat()))
        paddingInner = grid.collagePaddingInner
        paddingOuter = grid.collagePaddingOuter
        layout()
        (0 until count).map { getArea(it).rect.run { centerX().toInt() to centerY().toInt() } }
    }

    private fun CollageActivity.pixel(x: Int, y: Int) = grid.toBitmap().getPixel(x, y)

    /** Waits until cell i of layout [index] shows colours[i]. */
    private fun CollageActivity.awaitCells(index: Int, vararg colors: Int) = waitUntil(wait) {
        // grid.width > 0 comes first because the centres have no meaning before the grid is laid
        // out.
        grid.width > 0 && centres(colors.size, index).zip(colors.toList()).all { (c, color) -> pixel(c.first, c.second) == color }
    }

    /**
     * True when red, green and blue each differ by at most 3, for example 0x646464 and 0x666361.
     * Alpha is not compared.
     */
    private fun close(a: Int, b: Int) = listOf(16, 8, 0).all { abs((a shr it and 0xFF) - (b shr it and 0xFF)) <= 3 }

    /**
     * Scrolls first and waits for the holder, since an item off screen has no view. id selects a
     * child inside the item to click.
     */
    private fun RecyclerView.click(position: Int, id: Int? = null) {
        scrollToPosition(position)
        waitUntil(wait) { findViewHolderForAdapterPosition(position) != null }
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (id?.let { item.findViewById<View>(it) } ?: item).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun View.press() {
        performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Calls the stop-tracking callback as a finished drag would, then runs any pending main-thread
     * work.
     */
    private fun SeekBar.slide(value: Int) {
        progress = value
        shadowOf(this).onSeekBarChangeListener.onStopTrackingTouch(this)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun CollageActivity.awaitFilters() = waitUntil(wait) {
        // The filters are ready when each source image exists on disk and the list shows one more
        // item than there are filters.
        viewModel.filters.value.run { isNotEmpty() && all { File(it.sourcePath).exists() } } &&
            binding.filterListRecycler.adapter!!.itemCount == viewModel.filters.value.size + 1
    }

    private fun CollageActivity.tap(x: Int, y: Int) {
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, dispatched straight to the grid, make a
        // tap on the cell under (x, y).
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
    }

    private fun CollageActivity.sheet(tag: String): View {
        // Waits until the DialogFragment with that tag is showing, then returns its content view.
        waitUntil(wait) { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    private fun CollageActivity.pick(uri: String) {
        // The activity must have started the picker for one collage image. Its result is then fed
        // back with the chosen Uri under IMAGE_URI_1, as the picker would send it.
        val started = shadowOf(this).peekNextStartedActivityForResult().intent
        assertEquals(PhotoImagePickerActivity::class.java.name, started.component!!.className)
        assertEquals("ADD_1_IMAGE_COLLAGE", started.getStringExtra("PICKER_TARGETS"))
        shadowOf(this).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("IMAGE_URI_1", uri))
    }

    private fun sheetShot(activity: CollageActivity, tag: String, name: String) {
        val dir = System.getProperty("screens") ?: return
        val view = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
        val bitmap = activity.grid.rootView.run { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) }
        val canvas = Canvas(bitmap)
        activity.window.decorView.draw(canvas)
        // The sheet is drawn over the activity, shifted down so that its bottom meets the bitmap's
        // bottom, where a bottom sheet sits.
        canvas.translate(0f, (bitmap.height - view.height).toFloat())
        view.draw(canvas)
        File(dir).mkdirs()
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun opensWithThePhotosInTheLayoutItWasSent() {
        val activity = open(Color.RED, Color.GREEN, Color.BLUE, index = 2)
        // Uses layout index 2 for three photos; the cells must show red, green and blue in that
        // order.
        activity.awaitCells(2, Color.RED, Color.GREEN, Color.BLUE)
        screenshot(activity, "collage_layout")
    }

    @Test
    fun withoutAnIndexTheFirstLayoutAndWithOnePhotoAToastAndClose() {
        open(Color.RED, Color.GREEN).awaitCells(0, Color.RED, Color.GREEN)
        // A single photo is refused: the activity finishes at once and shows the at-least-two
        // toast.
        val single = open(Color.RED)
        assertTrue(single.isFinishing)
        assertEquals(single.getString(R.string.notify_at_least_2_photos), ShadowToast.getTextOfLatestToast())
        // A photo that can't be loaded leaves its cell empty while the others fill theirs.
        val broken = open(uris = listOf(add(photo(Color.RED)), "content://media/external/images/media/9999", add(photo(Color.GREEN))))
        // Only the first two cells are checked. They must show the loadable red and green photos,
        // while id 9999 has no row in the store.
        waitUntil(wait) { broken.grid.width > 0 && broken.centres(3, 0).take(2).map { broken.pixel(it.first, it.second) } == listOf(Color.RED, Color.GREEN) }
    }

    @Test
    fun layoutBorderAndRatioTabsReshapeTheGrid() {
        val activity = open(Color.RED, Color.GREEN)
        activity.awaitCells(0, Color.RED, Color.GREEN)
        // Item 1 of the layout list switches the grid to layout index 1.
        activity.binding.cardViewControl.findViewById<RecyclerView>(R.id.recyclerView).click(1)
        activity.awaitCells(1, Color.RED, Color.GREEN)

        activity.binding.border.press()
        screenshot(activity, "collage_border")
        val panel = activity.binding.cardViewControl
        // Before any border, the point 30 px in from the left is inside the red photo. With outer
        // padding 40 it falls in the border and shows white.
        assertEquals(Color.RED, activity.pixel(30, activity.grid.height / 4))
        panel.findViewById<SeekBar>(R.id.seekBarBorder).slide(40)
        panel.findViewById<SeekBar>(R.id.seekBarStroke).slide(30)
        panel.findViewById<SeekBar>(R.id.seekBarCorner).slide(20)
        // Each seek bar sets its grid field to its progress value unchanged.
        assertEquals(40f, activity.grid.collagePaddingOuter)
        assertEquals(30f, activity.grid.collagePaddingInner)
        assertEquals(20f, activity.grid.collageRadian)
        assertEquals(Color.WHITE, activity.pixel(30, activity.grid.height / 4))
        activity.awaitCells(1, Color.RED, Color.GREEN)

        activity.binding.ratio.press()
        // The ratio list's items in order, as width to height, visited from last to first.
        val ratios = listOf(1 to 1, 4 to 5, 5 to 4, 3 to 4, 4 to 3, 2 to 3)
        for (i in ratios.indices.reversed()) {
            activity.binding.cardViewControl.findViewById<RecyclerView>(R.id.recyclerView).click(i)
            val (x, y) = ratios[i]
            // The height must be within 2 px of width*y/x. For 4:3 at width 720, that is 538 to
            // 542.
            waitUntil(wait) { abs(activity.grid.height * x - activity.grid.width * y) <= 2 * x }
            if (i == 4) screenshot(activity, "collage_ratio")
        }
    }

    @Test
    fun backgroundTabSetsCollectionImagesColoursGradientsAndBlurredPhotos() {
        val activity = open(Color.RED, Color.GREEN)
        activity.awaitCells(0, Color.RED, Color.GREEN)
        // The collection list must be loaded before the background tab opens its sheet.
        waitUntil(wait) { activity.viewModel.photoBackgroundCollection.value?.isNotEmpty() == true }
        activity.binding.background.performClick()
        val control = activity.sheet("BackgroundControl Bottom Sheet Dialog")
        val collections = control.findViewById<RecyclerView>(R.id.recyclerView)
        // The loaded data holds two collections.
        assertEquals(2, collections.adapter!!.itemCount)
        sheetShot(activity, "BackgroundControl Bottom Sheet Dialog", "collage_background_collections")
        collections.click(0)

        val detail = activity.sheet("Background Detail")
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        val status = detail.findViewById<TextView>(R.id.textViewStatus)
        // The status shows the get string until the collection is downloaded and the use string
        // afterwards. The second press uses the collection and opens the picker grid.
        waitUntil(wait) { status.text.toString() == activity.getString(R.string.get) }
        detail.findViewById<View>(R.id.btnDownload).performClick()
        waitUntil(wait) { status.text.toString() == activity.getString(R.string.use) }
        detail.findViewById<View>(R.id.btnDownload).performClick()

        val picker = activity.sheet("Background Picker Grid")
        sheetShot(activity, "Background Picker Grid", "collage_background_picker")
        val tabs = picker.findViewById<RecyclerView>(R.id.rcvTab)
        val corner = { activity.pixel(3, 3) }
        // While the second collection downloads, showing the downloaded first one keeps other downloads waiting.
        tabs.click(4)
        picker.findViewById<View>(R.id.btnGet).performClick()
        // Clicking the downloaded tab while the other download runs must not cancel that download.
        // isDownloading stays true until the second collection, index 1, is stored.
        tabs.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertTrue(activity.viewModel.isDownloading)
        waitUntil(wait) { !activity.viewModel.isDownloading }
        assertTrue(activity.viewModel.photoBackgroundCollection.value!![1].isDownload)
        tabs.click(3)
        picker.findViewById<RecyclerView>(R.id.rcvBackground).click(0, R.id.layout)
        // The expected colour is the first pixel of the stored image file; close allows for small
        // differences after drawing.
        val sky = BitmapFactory.decodeFile("stubs/api/files/bg_1.png").getPixel(0, 0)
        waitUntil(wait) { close(corner(), sky) }

        tabs.click(2)
        picker.findViewById<RecyclerView>(R.id.rcvSolidColor).click(10, R.id.layout)
        // Tab 2 holds plain colours and gradients. Item 10 sets the colour at that index of the
        // brush list, and item 3 sets the gradient_4 drawable, drawn here at the grid size to get
        // the expected corner.
        assertEquals(Color.parseColor(BrushColorAsset.listColorBrush()[10]), corner())
        picker.findViewById<RecyclerView>(R.id.rcvGradientColor).click(3, R.id.layout)
        val gradient = Bitmap.createBitmap(activity.grid.width, activity.grid.height, Bitmap.Config.ARGB_8888).also {
            ContextCompat.getDrawable(activity, R.drawable.gradient_4)!!.apply { setBounds(0, 0, it.width, it.height) }.draw(Canvas(it))
        }.getPixel(3, 3)
        assertEquals(gradient, corner())
        // Undo goes back from the gradient to the plain colour, and redo restores the gradient.
        activity.binding.btnUndo.performClick()
        waitUntil(wait) { corner() == Color.parseColor(BrushColorAsset.listColorBrush()[10]) }
        activity.binding.btnRedo.performClick()
        waitUntil(wait) { corner() == gradient }

        tabs.click(1)
        sheetShot(activity, "Background Picker Grid", "collage_background_blend")
        val stripes = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        // Stripes 2 px wide alternate black and white, so blurring averages them to grey.
        for (x in 0 until 40) for (y in 0 until 40) stripes.setPixel(x, y, if (x / 2 % 2 == 0) Color.BLACK else Color.WHITE)
        val blend = picker.findViewById<RecyclerView>(R.id.rcvBlend)
        // The storage item of the blend list opens the picker, and the chosen picture is blurred
        // into the background.
        blend.click(0, R.id.imageStorage)
        activity.pick(add(stripes))
        // Grey: the blurred stripes, not the gradient's corner that was there before.
        waitUntil(wait) { Color.red(corner()) in 60..200 && Color.red(corner()) == Color.blue(corner()) }
        // The blend list must now hold four items.
        assertEquals(4, blend.adapter!!.itemCount)
        picker.findViewById<SeekBar>(R.id.seekBarBlur).slide(0)
        // With blur 0 the stripes stay sharp, so the corner turns dark.
        waitUntil(wait) { Color.red(corner()) < 40 }
        // The photos are still drawn over the new background.
        activity.awaitCells(0, Color.RED, Color.GREEN)
    }

    @Test
    fun aPressedCellIsReplacedAndFilteredAlone() {
        val activity = open(Color.RED, Color.GREEN)
        activity.awaitCells(0, Color.RED, Color.GREEN)
        val (first, second) = activity.centres(2, 0)
        // Tapping a cell selects it and shows the filter and replace bar.
        activity.tap(first.first, first.second)
        assertEquals(View.VISIBLE, activity.binding.filterReplaceBar.visibility)

        activity.binding.btnReplace.performClick()
        // Replace starts the picker, and its result puts the slate photo into cell 0 only.
        activity.pick(add(photo(SLATE)))
        activity.awaitCells(0, SLATE, Color.GREEN)

        activity.binding.btnFilter.performClick()
        assertEquals(View.VISIBLE, activity.binding.filterBar.visibility)
        val filters = activity.binding.filterListRecycler
        activity.awaitFilters()
        assertTrue(activity.binding.filterCategoryRecycler.adapter!!.itemCount > 0)
        screenshot(activity, "collage_filter")
        val centre = { activity.pixel(first.first, first.second) }
        // Filter item 2 changes only the pressed cell; the other cell stays green.
        filters.click(2)
        waitUntil(wait) { centre() != SLATE }
        val filtered = centre()
        assertEquals(Color.GREEN, activity.pixel(second.first, second.second))
        // Closing without Done reverts the cell to unfiltered slate and hides the bar.
        activity.binding.btnCloseFilter.performClick()
        waitUntil(wait) { centre() == SLATE }
        assertEquals(View.INVISIBLE, activity.binding.filterBar.visibility)

        activity.binding.btnFilter.performClick()
        filters.click(2)
        waitUntil(wait) { centre() == filtered }
        // Done keeps the filter and records it, so imageFilter[0] is no longer -1.
        activity.binding.btnDoneFilter.performClick()
        assertEquals(View.INVISIBLE, activity.binding.filterBar.visibility)
        assertNotEquals(-1L, activity.viewModel.imageFilter[0])
        assertEquals(Color.GREEN, activity.pixel(second.first, second.second))
        // A second tap on the same cell hides the bar again, and the filter stays.
        activity.tap(first.first, first.second)
        assertEquals(View.INVISIBLE, activity.binding.filterReplaceBar.visibility)
        assertEquals(filtered, centre())
    }

    @Test
    fun undoAndRedoStepThroughLayoutBorderRatioReplaceAndFilter() {
        // Starts on layout 1 so that the first step, choosing layout 0, can be undone.
        val activity = open(Color.RED, Color.GREEN, index = 1)
        activity.awaitCells(1, Color.RED, Color.GREEN)
        val undo = activity.binding.btnUndo
        val redo = activity.binding.btnRedo
        val control = { activity.binding.cardViewControl }
        control().findViewById<RecyclerView>(R.id.recyclerView).click(0)
        activity.awaitCells(0, Color.RED, Color.GREEN)
        activity.binding.border.press()
        control().findViewById<SeekBar>(R.id.seekBarBorder).slide(40)
        activity.binding.ratio.press()
        control().findViewById<RecyclerView>(R.id.recyclerView).click(4)
        // Ratio item 4 is 4:3, so height*4 must equal width*3 exactly.
        waitUntil(wait) { activity.grid.height * 4 == activity.grid.width * 3 }
        val (first, _) = activity.centres(2, 0)
        activity.tap(first.first, first.second)
        activity.binding.btnReplace.performClick()
        activity.pick(add(photo(SLATE)))
        activity.awaitCells(0, SLATE, Color.GREEN)
        activity.binding.btnFilter.performClick()
        val filters = activity.binding.filterListRecycler
        activity.awaitFilters()
        filters.click(2)
        waitUntil(wait) { activity.pixel(first.first, first.second) != SLATE }
        val filtered = activity.pixel(first.first, first.second)
        activity.binding.btnDoneFilter.performClick()

        // Five steps were taken: layout, border, ratio, replace and filter. Five undos unwind them
        // newest first: the filter, the replacement, the ratio (back to square), the border (outer
        // padding back to 10) and the layout (back to index 1).
        undo.performClick()
        activity.awaitCells(0, SLATE, Color.GREEN)
        undo.performClick()
        activity.awaitCells(0, Color.RED, Color.GREEN)
        undo.performClick()
        waitUntil(wait) { activity.grid.height == activity.grid.width }
        undo.performClick()
        waitUntil(wait) { activity.grid.collagePaddingOuter == 10f }
        undo.performClick()
        activity.awaitCells(1, Color.RED, Color.GREEN)
        // Three redos reapply the layout, border and ratio, and two more bring back the slate
        // photo and its filter.
        for (i in 1..3) redo.performClick()
        waitUntil(wait) { activity.grid.height * 4 == activity.grid.width * 3 && activity.grid.collagePaddingOuter == 40f }
        activity.awaitCells(0, Color.RED, Color.GREEN)
        redo.performClick()
        redo.performClick()
        waitUntil(wait) { activity.pixel(first.first, first.second) == filtered }
    }

    @Test
    fun saveRendersThePngAndBackAsksBeforeLeaving() {
        val activity = open(Color.RED, Color.GREEN)
        activity.awaitCells(0, Color.RED, Color.GREEN)
        activity.binding.btnSave.performClick()
        // Save starts the save screen with the path of a PNG rendered from the grid, at the grid's
        // width and with each photo in its cell.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoSaveImageActivity::class.java.name, started.component!!.className)
        val saved = BitmapFactory.decodeFile(started.getStringExtra("BITMAP_PATH"))
        assertEquals(activity.grid.width, saved.width)
        val (first, second) = activity.centres(2, 0)
        assertEquals(Color.RED, saved.getPixel(first.first, first.second))
        assertEquals(Color.GREEN, saved.getPixel(second.first, second.second))

        activity.binding.btnBack.performClick()
        // Cancel only closes the discard sheet, and the activity stays open.
        activity.sheet("Discard Bottom Sheet Dialog").findViewById<View>(R.id.btnCancel).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("Discard Bottom Sheet Dialog") == null)
        assertTrue(!activity.isFinishing)
        // System back goes through the same sheet as the back button, and Leave finishes the
        // activity.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.sheet("Discard Bottom Sheet Dialog").findViewById<View>(R.id.btnLeave).performClick()
        assertTrue(activity.isFinishing)

        // Turned with the sheet up, the screen comes back with the sheet, whose Leave still leaves.
        open(Color.RED, Color.GREEN).onBackPressedDispatcher.onBackPressed()
        // recreate rebuilds the activity as a configuration change would. The fragment manager
        // must restore the sheet, and its Leave must still finish the new instance.
        val turned = controller.recreate().get()
        turned.sheet("Discard Bottom Sheet Dialog").findViewById<View>(R.id.btnLeave).performClick()
        assertTrue(turned.isFinishing)
    }
}
