/*
 * Robolectric tests drive PhotoMakeTemplateActivity on template 7, whose two layer PNGs are
 * written into filesDir before launch, with one photo in each of two gallery folders of a
 * FakeMediaStore. press() taps the left or right part of the frame and waits for the image picker,
 * and pick() chooses a folder and its second grid item. filter() applies a filter and waits for
 * the rendered frame to change. frameColors() samples the frame at one quarter and three quarters
 * of its width, which tells what each layer shows. The tests cover filling layers, filtering one
 * layer at a time with undo and redo, the bitmap handed to PhotoSaveImageActivity, and filling a
 * layer from a camera shot.
 */
package com.bramerel.edit.ui.template

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import com.bramerel.edit.R
import com.bramerel.edit.adapter.PhotoFilterItemAdapter
import com.bramerel.edit.testutil.FakeMediaStore
import com.bramerel.edit.testutil.screenshot
import com.bramerel.edit.testutil.waitUntil
import com.bramerel.edit.ui.save.PhotoSaveImageActivity
import com.bramerel.edit.ui.template.view.PhotoMakeTemplateActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhotoMakeTemplateActivityTest {

    /**
     * The red photo goes into the Camera folder and the blue one into the Trips folder.
     */
    private val red = Color.rgb(200, 60, 60)
    private val blue = Color.rgb(60, 60, 200)

    /**
     * Each pixel from column left to the right edge is set to color, and columns before left stay
     * transparent. For example, left = 20 on a 40-wide bitmap fills only the right half.
     */
    private fun solid(color: Int, width: Int = 40, height: Int = 40, left: Int = 0) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            for (x in left until width) for (y in 0 until height) setPixel(x, y, color)
        }

    /**
     * A tap lands at fraction fx of the frame's width and at half its height. For example, 0.75 on
     * a 720 px frame gives x = 540, which falls on the right-half layer.
     */
    private fun PhotoMakeTemplateActivity.press(fx: Float) {
        val frame = findViewById<FrameLayout>(R.id.frameRoot)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, action, frame.width * fx, frame.height / 2f, 0))
        }
        // The press is expected to open the image picker, and the helper returns only once the
        // picker is visible.
        waitUntil { findViewById<View>(R.id.imagePickerContainer).visibility == View.VISIBLE }
    }

    private fun PhotoMakeTemplateActivity.pick(folder: String) {
        val spinner = findViewById<Spinner>(R.id.spinnerFolders)
        val images = findViewById<RecyclerView>(R.id.recyclerViewImages)
        // The spinner must offer three folders before one is chosen.
        waitUntil { spinner.adapter?.count == 3 && images.adapter != null }
        // first() throws if folder is not among the spinner's three entries.
        spinner.setSelection((0 until 3).first { spinner.adapter.getItem(it) == folder })
        // After a folder is chosen, its grid must hold two items. Position 1 is the one clicked,
        // while position 0 starts a camera capture in
        // cameraShotFillsTheSelectedLayerAndFilterWaitsForAPhoto.
        waitUntil { images.adapter!!.itemCount == 2 && images.findViewHolderForAdapterPosition(1) != null }
        images.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }

    /**
     * The child at index 1 is the layer that shows the right-hand pick, and index 0 shows the
     * left-hand pick.
     */
    private fun PhotoMakeTemplateActivity.layer(i: Int) =
        findViewById<FrameLayout>(R.id.frameRoot).getChildAt(i) as ImageView

    private fun PhotoMakeTemplateActivity.frameColors(): Pair<Int, Int> {
        val frame = findViewById<FrameLayout>(R.id.frameRoot).drawToBitmap()
        // One quarter across lies only under the full layer, and three quarters across lies under
        // the right-half layer drawn on top. The result is therefore the pair (left photo colour,
        // right photo colour).
        return frame.getPixel(frame.width / 4, frame.height / 2) to frame.getPixel(frame.width * 3 / 4, frame.height / 2)
    }

    private fun PhotoMakeTemplateActivity.filter(position: Int) {
        findViewById<View>(R.id.btnFilter).performClick()
        val filters = findViewById<RecyclerView>(R.id.filterListRecycler)
        // The helper waits until the filter list's first item has id -1 and the holder at position
        // exists.
        waitUntil { (filters.adapter as PhotoFilterItemAdapter).currentList.firstOrNull()?.id == -1L && filters.findViewHolderForAdapterPosition(position) != null }
        val before = frameColors()
        filters.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The frame is sampled before the click, and the helper returns once the sample differs. A
        // filter that leaves both sample points unchanged would keep this wait going.
        waitUntil { frameColors() != before }
    }

    private fun PhotoMakeTemplateActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** Template 7: layer2 covers the right half above layer1, which covers the whole frame. */
    private fun start(): PhotoMakeTemplateActivity {
        val app = RuntimeEnvironment.getApplication()
        // The files go under filesDir/templates/7 to match TEMPLATE_ID 7 below. Both are black,
        // but layer2 is drawn only in its right half.
        File(app.filesDir, "templates/7").apply { mkdirs() }.let { dir ->
            File(dir, "layer2.png").outputStream().use { solid(Color.BLACK, left = 20).compress(Bitmap.CompressFormat.PNG, 100, it) }
            File(dir, "layer1.png").outputStream().use { solid(Color.BLACK).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        FakeMediaStore.install().apply {
            addImage(solid(red), "Camera")
            addImage(solid(blue), "Trips")
        }
        val activity = Robolectric.buildActivity(
            PhotoMakeTemplateActivity::class.java,
            Intent(app, PhotoMakeTemplateActivity::class.java).putExtra("TEMPLATE_ID", 7L)
        ).setup().get()
        // The screen is ready once both layer views have been added to frameRoot.
        waitUntil { activity.findViewById<FrameLayout>(R.id.frameRoot).childCount == 2 }
        return activity
    }

    @Test
    fun layersFillFromTheGalleryFilterWithUndoAndTheFrameSaves() {
        val activity = start()
        // The right side goes first, filling layer 1 from Trips (blue). The left side is then
        // filled from Camera (red).
        activity.press(0.75f)
        activity.pick("Trips")
        waitUntil { activity.layer(1).drawable != null }
        activity.press(0.25f)
        activity.pick("Camera")
        waitUntil { activity.layer(0).drawable != null }
        screenshot(activity, "make_template_picker")
        // The left sample shows the Camera photo and the right sample the Trips photo.
        assertEquals(red to blue, activity.frameColors())

        // Each filter changes the selected layer only; undo walks back across both layers and
        // gives the right one back its unfiltered photo.
        activity.filter(1)
        val leftFiltered = activity.frameColors()
        // The left layer was still selected, so the right sample stays unfiltered blue.
        assertEquals(blue, leftFiltered.second)
        activity.press(0.75f)
        // Pressing the right half selects layer 1, so filter 2 applies there.
        activity.filter(2)
        val bothFiltered = activity.frameColors()
        // The left layer keeps the colour its first filter gave it.
        assertEquals(leftFiltered.first, bothFiltered.first)
        screenshot(activity, "make_template_filter")
        activity.click(R.id.btnUndo)
        // The first undo removes only the right layer's filter.
        assertEquals(leftFiltered, activity.frameColors())
        activity.click(R.id.btnUndo)
        assertEquals(red to blue, activity.frameColors())
        activity.click(R.id.btnRedo)
        activity.click(R.id.btnRedo)
        // Two redos replay both filters in order, bringing back the frame with both layers
        // filtered.
        assertEquals(bothFiltered, activity.frameColors())

        activity.click(R.id.btnSaveImage)
        lateinit var started: Intent
        // The start of the next screen is waited on rather than checked at once, and captured when
        // it appears.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(PhotoSaveImageActivity::class.java.name, started.component!!.className)
        // BITMAP_PATH names a file holding the rendered frame. Its width equals frameRoot's pixel
        // width, so the frame is drawn at view size.
        val saved = BitmapFactory.decodeFile(started.getStringExtra("BITMAP_PATH"))
        assertEquals(activity.findViewById<View>(R.id.frameRoot).width, saved.width)
        // The same two sample points on the saved bitmap must match what the screen showed.
        assertEquals(bothFiltered, saved.getPixel(saved.width / 4, saved.height / 2) to saved.getPixel(saved.width * 3 / 4, saved.height / 2))
    }

    @Test
    fun cameraShotFillsTheSelectedLayerAndFilterWaitsForAPhoto() {
        val activity = start()
        // No layer has a photo yet, so Filter only shows a toast and the filter panel stays
        // hidden.
        activity.click(R.id.btnFilter)
        assertEquals("Choose a photo for this layer first", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomFilterContainer).visibility)

        activity.press(0.25f)
        // Camera permission is granted before the capture tile is tapped.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val images = activity.findViewById<RecyclerView>(R.id.recyclerViewImages)
        waitUntil { images.findViewHolderForAdapterPosition(0) != null }
        // Grid position 0 starts an image capture for result.
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val green = Color.rgb(60, 200, 60)
        // The test stands in for the camera app by writing a green PNG to the EXTRA_OUTPUT uri the
        // screen supplied. It then returns RESULT_OK with no data, so the screen has to read the
        // shot from that uri.
        activity.contentResolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!)!!
            .use { solid(green).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        // The left sample turning green shows that the shot went into the layer chosen by the left
        // press.
        waitUntil { activity.frameColors().first == green }
    }
}
