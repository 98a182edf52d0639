/*
 * Runs the remove-background screen end to end on photos put into a FakeMediaStore. open() passes
 * the photo's Uri in IMAGE_URIS and observes the view model's isProcessing from right after
 * create. It then waits until the editor holds an edited bitmap. Tests cover the cut-out of a red
 * square on white and a plain white photo kept as it was. They also cover the tool buttons, the
 * size and offset sliders, undo, redo, the flip preview, and the intents Next and Help start.
 */
package com.bramerel.edit.ui.removebg

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramerel.edit.R
import com.bramerel.edit.testutil.FakeMediaStore
import com.bramerel.edit.testutil.screenshot
import com.bramerel.edit.testutil.waitUntil
import com.bramerel.edit.ui.edit.view.PhotoEditActivity
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhotoRemoveBackgroundActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Glide outlives the test's app, and every test's photo has the same MediaStore Uri. */
    @After
    fun dropGlide() = Glide.tearDown()

    /** A red square on a white ground, or a plain white picture. */
    private fun photo(withSubject: Boolean = true) = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply {
        // The red square covers the middle 100x100 of the 200x200 picture, so the centre is
        // subject and the corners are background.
        eraseColor(Color.WHITE)
        if (withSubject) Canvas(this).drawRect(50f, 50f, 150f, 150f, Paint().apply { color = Color.RED })
    }

    /** Opens the screen as the picker does, records its progress states and waits until the editor shows a picture. */
    private fun open(bitmap: Bitmap, progress: MutableList<Boolean> = mutableListOf()): PhotoRemoveBackgroundActivity {
        // Each call installs a fresh FakeMediaStore with the photo filed under Camera.
        val uri = FakeMediaStore.install().addImage(bitmap, "Camera")
        val intent = Intent(app, PhotoRemoveBackgroundActivity::class.java).putExtra("IMAGE_URIS", arrayOf(uri.toString()))
        // Only create() runs here, so the observer is attached before start, resume and visible
        // follow.
        val controller = Robolectric.buildActivity(PhotoRemoveBackgroundActivity::class.java, intent).create()
        controller.get().viewModel.isProcessing.observeForever { progress += it }
        val activity = controller.start().resume().visible().get()
        // The screen shows its picture after setup, so the wait holds until the editor returns a
        // bitmap.
        waitUntil { activity.edited() != null }
        return activity
    }

    private fun PhotoRemoveBackgroundActivity.edited() = findViewById<PhotoEditorView>(R.id.editorView).getEditedBitmap()

    private fun PhotoRemoveBackgroundActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun touch(view: View, action: Int, x: Float = 0f, y: Float = 0f) {
        val time = SystemClock.uptimeMillis()
        MotionEvent.obtain(time, time, action, x, y, 0).let { view.dispatchTouchEvent(it); it.recycle() }
    }

    @Test
    fun picturedSubjectIsCutOutAndShownInTheEditor() {
        val progress = mutableListOf<Boolean>()
        val activity = open(photo(), progress)
        screenshot(activity, "remove_bg")

        val edited = activity.edited()!!
        // isProcessing went true and then false, once each.
        assertEquals(listOf(true, false), progress)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
        // The edited bitmap is as wide as image_container, so it is sized to the container rather
        // than kept at the photo's 200 px.
        assertEquals(activity.findViewById<View>(R.id.image_container).width, edited.width)
        // The corner is fully transparent, while the centre keeps the subject's red.
        assertEquals(0, Color.alpha(edited.getPixel(2, 2)))
        assertEquals(Color.RED, edited.getPixel(edited.width / 2, edited.height / 2))
    }

    @Test
    fun photoWithoutSubjectIsShownAsItWas() {
        val edited = open(photo(withSubject = false)).edited()!!
        // With no subject, the corner stays white instead of turning transparent.
        assertEquals(Color.WHITE, edited.getPixel(2, 2))
        assertEquals(Color.WHITE, edited.getPixel(edited.width / 2, edited.height / 2))
    }

    @Test
    fun toolsSlidersStrokesUndoRedoAndFlip() {
        val activity = open(photo())
        val editor = activity.findViewById<PhotoEditorView>(R.id.editorView)
        val sliders = activity.findViewById<View>(R.id.sliderContainer)
        val main = ContextCompat.getColor(activity, R.color.main)
        fun color(id: Int) = activity.findViewById<TextView>(id).currentTextColor

        // The selected tool's label takes the main colour and the previous one loses it. AI hides
        // the sliders and brush shows them.
        activity.click(R.id.btnAI)
        assertEquals(main, color(R.id.tv_ai))
        assertEquals(View.GONE, sliders.visibility)
        activity.click(R.id.btnBrush)
        assertEquals(main, color(R.id.tv_brush))
        assertNotEquals(main, color(R.id.tv_ai))
        assertEquals(View.VISIBLE, sliders.visibility)
        activity.click(R.id.btnEraser)
        assertEquals(main, color(R.id.tv_eraser))
        assertNotEquals(main, color(R.id.tv_brush))

        // Setting progress in code still updates the value labels.
        activity.findViewById<SeekBar>(R.id.seekBarSize).progress = 30
        activity.findViewById<SeekBar>(R.id.seekBarOffset).progress = 20
        assertEquals("30", activity.findViewById<TextView>(R.id.textSizeValue).text.toString())
        assertEquals("20", activity.findViewById<TextView>(R.id.textOffsetValue).text.toString())

        // The eraser works 20 px above the finger: touching below the centre clears the centre.
        val cx = editor.width / 2f
        val cy = editor.height / 2f
        touch(editor, MotionEvent.ACTION_DOWN, cx, cy + 20)
        touch(editor, MotionEvent.ACTION_UP, cx, cy + 20)
        // Re-reads the edited bitmap on each call, so the results of undo and redo are seen.
        val centre = { activity.edited()!!.let { it.getPixel(it.width / 2, it.height / 2) } }
        assertEquals(0, Color.alpha(centre()))
        activity.click(R.id.btnUndo)
        assertEquals(Color.RED, centre())
        activity.click(R.id.btnRedo)
        assertEquals(0, Color.alpha(centre()))

        // Holding Flip draws the original picture, whose white ground the cut-out lacks.
        val flip = activity.findViewById<View>(R.id.btnFlip)
        // Draws the editor into a bitmap and reads 4 px inside the top-left corner of the centred
        // picture. There the cut-out is transparent but the original is white.
        val drawnCorner = {
            val bitmap = Bitmap.createBitmap(editor.width, editor.height, Bitmap.Config.ARGB_8888)
            editor.draw(Canvas(bitmap))
            bitmap.getPixel(editor.width / 2 - activity.edited()!!.width / 2 + 4, editor.height / 2 - activity.edited()!!.height / 2 + 4)
        }
        touch(flip, MotionEvent.ACTION_DOWN)
        assertEquals(Color.WHITE, drawnCorner())
        // Releasing Flip goes back to drawing the cut-out.
        touch(flip, MotionEvent.ACTION_UP)
        assertEquals(0, Color.alpha(drawnCorner()))
    }

    @Test
    fun nextOpensTheEditScreenOnThePngAndCloseLeaves() {
        val activity = open(photo())
        activity.click(R.id.btnNext)

        // The launch Next started is popped from the activity's shadow.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoEditActivity::class.java.name, next.component?.className)
        assertEquals("KEY_SCREEN_REMOVE_BG", next.getStringExtra("KEY_SAVE_FROM_SCREEN"))
        // The edit screen gets read permission on the content Uri.
        assertTrue(next.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = Uri.parse(next.getStringArrayExtra("IMAGE_URIS")!!.single())
        // The PNG is served by the app's own provider, whose authority is the package name plus
        // .provider.
        assertEquals(app.packageName + ".provider", uri.authority)
        val saved = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        // The saved file decodes to a bitmap that sameAs reports equal to the edited one, so its
        // transparency survives.
        assertTrue(saved.sameAs(activity.edited()))
        val edit = Robolectric.buildActivity(PhotoEditActivity::class.java, next).setup().get()
        val shown = (edit.findViewById<ImageView>(R.id.imageEdit).drawable as BitmapDrawable).bitmap
        // The edit screen built from that intent shows the cut-out, with its corner still
        // transparent.
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)))

        activity.click(R.id.btnClose)
        // Close finishes the remove-background screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun helpOpensTheTutorialWhoseCloseReturns() {
        val activity = open(photo())
        activity.click(R.id.btnHelp)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoTutorialActivity::class.java.name, next.component?.className)
        // The tutorial is built from the exact intent Help started.
        val tutorial = Robolectric.buildActivity(PhotoTutorialActivity::class.java, next).setup().get()
        screenshot(tutorial, "tutorial")
        tutorial.findViewById<View>(R.id.btnClose).performClick()
        // The tutorial's close finishes it.
        assertTrue(tutorial.isFinishing)
    }
}
