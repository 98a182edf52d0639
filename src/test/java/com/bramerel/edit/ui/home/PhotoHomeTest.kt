/*
 * Drives the home screen under Robolectric at a fixed 360x640 dp xhdpi size and checks what its
 * Trending and Templates tabs show and which screen each button or card starts. Each test calls
 * start() first, which builds the activity and waits for both trending lists to lay out children.
 * templates() switches to the second tab and waits for its two rows. open() clicks a view and
 * takes the next activity started on the application's shadow. The isPicker and isTemplate
 * extensions then assert that intent's target class and extras, and screenshots of both tabs are
 * taken along the way.
 */
package com.bramerel.edit.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bramerel.edit.R
import com.bramerel.edit.model.PhotoBanner
import com.bramerel.edit.testutil.screenshot
import com.bramerel.edit.testutil.waitUntil
import com.bramerel.edit.ui.home.view.PhotoHomeActivity
import com.bramerel.edit.ui.home.viewmodel.PhotoHomeViewModel
import com.bramerel.edit.ui.home.widget.LayoutImageCompareSlider
import com.bramerel.edit.ui.picker.view.PhotoImagePickerActivity
import com.bramerel.edit.ui.setting.PhotoSettingActivity
import com.bramerel.edit.ui.template.view.PhotoTemplateActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhotoHomeTest {
    /**
     * Application context: open() reads started activities from its shadow, and list() builds an
     * empty RecyclerView on it when an id is not in the layout.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: PhotoHomeActivity

    private fun start() {
        // setup() runs create, start, postCreate, resume and visible, so the layout exists. The
        // wait then holds until both the spring-mark and collage lists have at least one child,
        // which the later taps by child index need.
        home = Robolectric.buildActivity(PhotoHomeActivity::class.java).setup().get()
        waitUntil { list(R.id.recyclerViewSpringMark).childCount > 0 && list(R.id.recyclerViewCollage).childCount > 0 }
    }

    /**
     * An id missing from the layout yields a new empty RecyclerView, so a childCount check inside
     * waitUntil reads 0 instead of throwing a NullPointerException.
     */
    private fun list(id: Int) = home.findViewById<RecyclerView>(id) ?: RecyclerView(app)
    /**
     * The non-null assertion makes a missing id fail the test here with a NullPointerException.
     */
    private fun <T : View> find(id: Int) = home.findViewById<T>(id)!!
    /**
     * Null when the ImageView has no drawable yet or its drawable is not a BitmapDrawable, so the
     * slider wait treats both cases as not loaded.
     */
    private fun bitmapOf(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap

    private fun templates() {
        // Tab 1 is Templates, and selecting it moves the pager. The wait holds until the template
        // list shows exactly two rows, the Love and Travel collections checked later.
        find<TabLayout>(R.id.tabLayoutHome).getTabAt(1)!!.select()
        waitUntil { list(R.id.rcvTemplate).childCount == 2 }
    }

    /** Clicks [view] and returns the activity it starts (the view model starts them from the application). */
    private fun open(view: View): Intent {
        view.performClick()
        var intent: Intent? = null
        // nextStartedActivity pops the oldest unread launch, so each open() consumes exactly one
        // intent. The also block copies it out before the null check ends the wait.
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * A missing MAX_SELECTABLE extra reads as 0, which none of the expected limits equal, so an
     * absent extra fails the assert.
     */
    private fun Intent.isPicker(max: Int, target: String) {
        assertEquals(PhotoImagePickerActivity::class.java.name, component!!.className)
        assertEquals(max, getIntExtra("MAX_SELECTABLE", 0))
        assertEquals(target, getStringExtra("PICKER_TARGETS"))
    }

    /**
     * Null is passed for the plain template button, and getStringExtra also returns null when the
     * extra is absent, so both cases compare equal.
     */
    private fun Intent.isTemplate(collection: String?) {
        assertEquals(PhotoTemplateActivity::class.java.name, component!!.className)
        assertEquals(collection, getStringExtra("TEMPLATE_COLLECTION_NAME"))
    }

    @Test
    fun showsTrendingAndTemplatesTabsInStepWithThePager() {
        start()
        val tabs = find<TabLayout>(R.id.tabLayoutHome)
        val pager = find<ViewPager2>(R.id.viewPagerHome)
        // The tab titles, read in order, must be exactly Trending then Templates.
        assertEquals(listOf("Trending", "Templates"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Trending: the remove-bg example (before over after), a collage preview, the trending templates
        val slider = find<LayoutImageCompareSlider>(R.id.imageCompareSlider).binding
        // Both slider images load after start, so pixel (2, 2) is read only once each ImageView
        // holds a bitmap.
        waitUntil { bitmapOf(slider.foregroundImage) != null && bitmapOf(slider.backgroundImage) != null }
        val before = bitmapOf(slider.foregroundImage)!!.getPixel(2, 2)
        // The before image's corner must be mostly green, with green over 150 and red under 100.
        // The after image's corner must be fully transparent.
        assertTrue(Color.green(before) > 150 && Color.red(before) < 100)
        assertEquals(0, Color.alpha(bitmapOf(slider.backgroundImage)!!.getPixel(2, 2)))
        // One collage preview and two trending template cards are expected.
        assertEquals(1, list(R.id.recyclerViewCollage).adapter!!.itemCount)
        assertEquals(2, list(R.id.recyclerViewSpringMark).adapter!!.itemCount)
        screenshot(home, "home_trending")
        // A banner added later reaches the banner adapter as a change it is told of.
        val model = ViewModelProvider(home)[PhotoHomeViewModel::class.java]
        val banners = model.photoBannerAdapter
        // Only onItemRangeInserted adds to this count, so a plain notifyDataSetChanged would leave
        // it at 0 and the wait would not pass.
        var inserted = 0
        banners.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += itemCount }
        })
        // Inserts a banner with id native at position 1. The wait needs both one reported
        // insertion and that banner at index 1 of currentList.
        model.addNativeToBannerList(PhotoBanner("native", 0) {}, 1)
        waitUntil { inserted == 1 && banners.currentList[1]?.id == "native" }

        templates()
        // The tab and the pager stay in step: selecting tab 1 leaves the pager on page 1.
        assertEquals(1, pager.currentItem)
        val rows = list(R.id.rcvTemplate)
        // Titles are read from laid-out children, so only rows currently attached are counted.
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.title).text.toString() }
        assertEquals(listOf("Love", "Travel"), titles)
        // The first row, Love, nests its own RecyclerView holding two templates.
        assertEquals(2, rows.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        screenshot(home, "home_templates")
        // This checks the link in the other direction: moving the pager back to page 0 must also
        // move the tab selection to 0.
        pager.currentItem = 0
        waitUntil { tabs.selectedTabPosition == 0 }
    }

    @Test
    fun buttonsAndCardsOpenTheirScreens() {
        start()
        // Each button's launch is checked in turn. Because open() pops one intent per click, an
        // extra or missing launch would shift every later assert.
        open(find(R.id.btn_photo_edit)).isPicker(1, "EDIT")
        open(find(R.id.btn_remove_bg)).isPicker(1, "REMOVE_BG")
        // Collage allows up to 9 photos, while edit and remove-bg allow 1.
        open(find(R.id.btn_collage)).isPicker(9, "COLLAGE_GRID")
        open(find(R.id.btn_template)).isTemplate(null)
        assertEquals(PhotoSettingActivity::class.java.name, open(find(R.id.imageSetting)).component!!.className)

        // The overlay on the remove-bg example opens the same remove-bg picker as its button.
        open(find(R.id.overlay_view)).isPicker(1, "REMOVE_BG")
        // With only FIND_VIEWS_WITH_CONTENT_DESCRIPTION set, views are matched on content
        // description, not on text, in traversal order. As the asserts show, the first match is
        // for remove-bg and the second for collage.
        val more = ArrayList<View>().also { home.window.decorView.findViewsWithText(it, home.getString(R.string.try_str), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        open(more[0]).isPicker(1, "REMOVE_BG")
        open(more[1]).isPicker(9, "COLLAGE_GRID")
        // collageGrids[0] is a pair of grid type and index, and tapping the first collage preview
        // must send both as extras.
        val grid = ViewModelProvider(home)[PhotoHomeViewModel::class.java].collageGrids[0]
        open(list(R.id.recyclerViewCollage).getChildAt(0)).apply {
            isPicker(9, "COLLAGE_GRID")
            assertEquals(grid, getIntExtra("COLLAGE_GRID_TYPE", 0) to getIntExtra("COLLAGE_GRID_INDEX", -1))
        }
        // On the second trending card, the ll_template area opens the Travel collection.
        open(list(R.id.recyclerViewSpringMark).getChildAt(1).findViewById(R.id.ll_template)).isTemplate("Travel")

        templates()
        val rows = list(R.id.rcvTemplate)
        // Tapping the second template inside the Love row opens Love.
        open(rows.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1)).isTemplate("Love")
        // The arrow on the second row opens that row's collection, Travel.
        open(rows.getChildAt(1).findViewById(R.id.arrowRight)).isTemplate("Travel")
        // None of the launches closes the home screen.
        assertFalse(home.isFinishing)
    }
}
