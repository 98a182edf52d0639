/*
 * Exercises the photo picker against a FakeMediaStore holding three solid-colour photos, two in a
 * Camera album and one in Download. open() builds the picker with the MAX_SELECTABLE and
 * PICKER_TARGETS extras, plus optional collage grid extras. It then waits until the last grid tile
 * has a view holder. Grid position 0 is the camera tile, so photos[i] sits at position i + 1.
 * Tests tap tiles, read selection counts and the preview strip, then press Next and check the
 * started intent or the returned result for each target: edit, remove-bg, collage grid, or adding
 * one image.
 */
package com.bramerel.edit.ui.picker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bramerel.edit.R
import com.bramerel.edit.testutil.FakeMediaStore
import com.bramerel.edit.testutil.screenshot
import com.bramerel.edit.testutil.waitUntil
import com.bramerel.edit.ui.collage.view.CollageActivity
import com.bramerel.edit.ui.edit.view.PhotoEditActivity
import com.bramerel.edit.ui.picker.view.PhotoImagePickerActivity
import com.bramerel.edit.ui.removebg.PhotoRemoveBackgroundActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhotoImagePickerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var store: FakeMediaStore
    /** Newest first, as the picker lists them: Download, Camera 2, Camera 1. */
    private lateinit var photos: List<Uri>

    @Before
    fun setUp() {
        // Installed before each test, so every test starts with only the photos added below.
        store = FakeMediaStore.install()
        // Both media read permissions are granted up front, so the picker can query the store
        // without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // Added red, green, blue. After the reversal, photos[0] is the blue Download photo,
        // photos[1] the green one and photos[2] the red one.
        photos = listOf(Color.RED to "Camera", Color.GREEN to "Camera", Color.BLUE to "Download")
            .map { (color, album) -> store.addImage(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }, album) }
            .reversed()
    }

    private fun open(max: Int, target: String, gridType: Int? = null, gridIndex: Int? = null): PhotoImagePickerActivity {
        val intent = Intent(app, PhotoImagePickerActivity::class.java)
            .putExtra("MAX_SELECTABLE", max).putExtra("PICKER_TARGETS", target)
        gridType?.let { intent.putExtra("COLLAGE_GRID_TYPE", it).putExtra("COLLAGE_GRID_INDEX", gridIndex) }
        val activity = Robolectric.buildActivity(PhotoImagePickerActivity::class.java, intent).setup().get()
        // Waiting for the last position's holder ensures later taps and count() by position find a
        // bound tile; with four items that is every tile.
        waitUntil { grid(activity).run { adapter!!.itemCount > 0 && findViewHolderForAdapterPosition(adapter!!.itemCount - 1) != null } }
        return activity
    }

    private fun grid(a: Activity) = a.findViewById<RecyclerView>(R.id.recyclerView)

    private fun tap(list: RecyclerView, position: Int, child: Int = View.NO_ID) {
        // The non-null assertion throws if the position is not laid out, so callers wait first.
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == View.NO_ID) item else item.findViewById(child)).performClick()
        // Idling the main looper runs work the click posted before the next assert reads the
        // result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun next(a: Activity) = a.findViewById<View>(R.id.btn_next).performClick()

    @Test
    fun listsAllPhotosWithCameraFirstAndOneAlbumPerFolder() {
        val activity = open(1, "EDIT")
        val all = grid(activity)
        // Three photos plus the camera tile at position 0.
        assertEquals(4, all.adapter!!.itemCount)
        // Only the first tile shows the camera button; the photo tile after it hides it.
        assertEquals(View.VISIBLE, all.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.camera_button).visibility)
        assertEquals(View.GONE, all.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.camera_button).visibility)
        screenshot(activity, "picker_all_photos")

        // Tab 1 shows the albums, and the wait holds until three of them are laid out.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view.performClick()
        waitUntil { activity.findViewById<RecyclerView>(R.id.album_view)?.childCount == 3 }
        val albums = activity.findViewById<RecyclerView>(R.id.album_view)
        val shown = (0 until 3).map { albums.findViewHolderForAdapterPosition(it)!!.itemView }
            .map { text(it, R.id.albumName) + " " + text(it, R.id.imageCount) }
        // Recent comes first and counts all three photos, then Download with 1 and Camera with 2.
        // Each label is the name, a space and the count.
        assertEquals(listOf("Recent 3", "Download 1", "Camera 2"), shown)
        waitUntil { albums.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.ImageView>(R.id.thumbnail).drawable != null }
        screenshot(activity, "picker_albums")

        // Position 2 is Camera, and its folder view shows that album's two photos.
        tap(albums, 2)
        val folder = activity.findViewById<RecyclerView>(R.id.photo_view)
        waitUntil { folder.isShown && folder.childCount == 2 }
        // The folder list has no camera tile, so position 1 is its second, older photo, photos[2].
        tap(folder, 1)
        assertEquals(listOf(photos[2]), activity.viewModels().selectedImages.value!!.map { it.uri })
    }

    @Test
    fun tapsSelectUpToTheMaximumWithCountsAndTheStripFollows() {
        val activity = open(3, "COLLAGE_GRID")
        val all = grid(activity)
        // Position 1 is tapped twice and counts as two picks, and position 2 adds the third. The
        // tap on position 3 comes after the limit of 3 and adds nothing. The counts read 2, 1 and
        // empty, and the strip holds three entries.
        tap(all, 1); tap(all, 1); tap(all, 2); tap(all, 3)
        val strip = activity.findViewById<RecyclerView>(R.id.preview_recycler_view)
        val countText = activity.findViewById<TextView>(R.id.selection_count)
        waitUntil { strip.childCount == 3 && count(all, 1) == "2" }
        assertEquals("1", count(all, 2))
        assertEquals("", count(all, 3))
        assertEquals("Select 3/3", countText.text.toString())
        screenshot(activity, "picker_selection")

        // Removing strip entry 2, the pick of position 2, clears that tile's count and keeps both
        // picks of position 1.
        tap(strip, 2, R.id.close)
        waitUntil { strip.childCount == 2 && count(all, 2) == "" }
        assertEquals("Select 2/3", countText.text.toString())
        assertEquals("2", count(all, 1))

        // Clear empties the selection and hides the whole preview container.
        activity.findViewById<View>(R.id.btn_clear).performClick()
        waitUntil { count(all, 1) == "" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.preview_container).visibility)
    }

    /** The count a grid tile shows, "" when it is not selected. */
    private fun count(list: RecyclerView, position: Int): String {
        val label = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.select_count)
        // Visibility is read from the label's parent, so a hidden badge reads as empty even if its
        // text remains.
        return if ((label.parent as View).visibility == View.VISIBLE) label.text.toString() else ""
    }

    @Test
    fun nextOpensEditOrRemoveBackgroundWithTheSelection() {
        // Both single-photo targets share one flow and differ only in the screen that Next starts.
        for ((target, screen) in listOf("EDIT" to PhotoEditActivity::class.java, "REMOVE_BG" to PhotoRemoveBackgroundActivity::class.java)) {
            val activity = open(1, target)
            // Position 2 is photos[1], the green Camera photo.
            tap(grid(activity), 2)
            next(activity)
            val sent = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, sent.component!!.className)
            assertEquals(listOf(photos[1].toString()), sent.getStringArrayExtra("IMAGE_URIS")!!.toList())
            // The picker finishes after handing the selection on.
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun collageGridNeedsTwoPhotosAndTheGridCount() {
        val free = open(9, "COLLAGE_GRID")
        // One photo is not enough for a free collage: Next starts nothing and shows the
        // at-least-two toast.
        tap(grid(free), 1); next(free)
        assertNull(shadowOf(free).nextStartedActivity)
        assertEquals(app.getString(R.string.notify_at_least_2_photos), ShadowToast.getTextOfLatestToast())
        // Adding position 3 makes two picks. The intent lists them in tap order, photos[0] then
        // photos[2].
        tap(grid(free), 3); next(free)
        val sent = shadowOf(free).nextStartedActivity
        assertEquals(CollageActivity::class.java.name, sent.component!!.className)
        assertEquals(listOf(photos[0], photos[2]).map { it.toString() }, sent.getStringArrayExtra("IMAGE_URIS")!!.toList())

        // With grid type 3 and a limit of 3, two picks start nothing and three go through. Grid
        // index 5 is passed on with them.
        val grid3 = open(3, "COLLAGE_GRID", gridType = 3, gridIndex = 5)
        tap(grid(grid3), 1); tap(grid(grid3), 2); next(grid3)
        assertNull(shadowOf(grid3).nextStartedActivity)
        tap(grid(grid3), 3); next(grid3)
        val sentGrid = shadowOf(grid3).nextStartedActivity
        assertEquals(3, sentGrid.getStringArrayExtra("IMAGE_URIS")!!.size)
        assertEquals(5, sentGrid.getIntExtra("COLLAGE_GRID_INDEX", -1))
    }

    @Test
    fun addOneImageReturnsTheFirstPhotoToTheCaller() {
        val activity = open(1, "ADD_1_IMAGE_COLLAGE")
        // Position 3 is photos[2]. This target sets a result for the caller instead of starting a
        // screen.
        tap(grid(activity), 3); next(activity)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(photos[2].toString(), shadowOf(activity).resultIntent.getStringExtra("IMAGE_URI_1"))
        assertTrue(activity.isFinishing)
        // Next with nothing picked sends back no photo.
        val none = open(1, "ADD_1_IMAGE_COLLAGE")
        next(none)
        // With no pick, the result still carries IMAGE_URI_1, as an empty string.
        assertEquals("", shadowOf(none).resultIntent.getStringExtra("IMAGE_URI_1"))
    }

    @Test
    fun cameraTileTakesAPictureIntoMediaStoreAndListsItEvenInAnEmptyGallery() {
        // Deleting the three photos leaves an empty gallery, so the grid holds only the camera
        // tile.
        photos.forEach { app.contentResolver.delete(it, null, null) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = open(1, "EDIT")
        // Taps the camera tile and answers its capture request with the given result. It writes an
        // 8x8 JPEG to the output Uri only for RESULT_OK, then returns that Uri.
        fun shoot(result: Int): Uri {
            tap(grid(activity), 0)
            val capture = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
            val shot = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            if (result == Activity.RESULT_OK) app.contentResolver.openOutputStream(shot)!!
                .use { out -> Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out) }
            shadowOf(activity).receiveResult(capture, result, null)
            shadowOf(Looper.getMainLooper()).idle()
            return shot
        }
        // A cancelled capture leaves no MediaStore row behind for its Uri.
        assertNull(store.values(shoot(Activity.RESULT_CANCELED)))
        val shot = shoot(Activity.RESULT_OK)
        // The kept shot is filed under Pictures/ followed by the app name.
        assertEquals("Pictures/" + app.getString(R.string.app_name), store.values(shot)!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        waitUntil { grid(activity).findViewHolderForAdapterPosition(1) != null }
        // The camera tile plus the new shot.
        assertEquals(2, grid(activity).adapter!!.itemCount)
        tap(grid(activity), 1); next(activity)
        assertEquals(listOf(shot.toString()), shadowOf(activity).nextStartedActivity.getStringArrayExtra("IMAGE_URIS")!!.toList())
    }

    private fun PhotoImagePickerActivity.viewModels() =
        androidx.lifecycle.ViewModelProvider(this)[com.bramerel.edit.ui.picker.viewmodel.PhotoImagePickerViewModel::class.java]
}
