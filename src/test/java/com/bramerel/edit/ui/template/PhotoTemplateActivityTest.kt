/*
 * Robolectric tests cover PhotoTemplateActivity's template list: which collection tab opens
 * selected, which rows it shows, and how a row moves between Try, a percent label and Use as its
 * download runs, finishes or fails. The tests observe TemplateViewModel.downloadState to catch
 * progress and failure states. rowLabel() binds a separate view holder, so it can read a row's
 * text without depending on which holders the list has laid out. A finished download is checked on
 * disk under filesDir/templates/<id> and in TemplateIdStore. Tapping a Use row asks for gallery
 * permission before it opens PhotoMakeTemplateActivity.
 */
package com.bramerel.edit.ui.template

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bramerel.edit.R
import com.bramerel.edit.adapter.PhotoChooseTemplateAdapter
import com.bramerel.edit.adapter.PhotoCollectionTabAdapter
import com.bramerel.edit.data.TemplateIdStore
import com.bramerel.edit.testutil.screenshot
import com.bramerel.edit.testutil.waitUntil
import com.bramerel.edit.ui.template.view.PhotoMakeTemplateActivity
import com.bramerel.edit.ui.template.view.PhotoTemplateActivity
import com.bramerel.edit.ui.template.viewmodel.DownloadState
import com.bramerel.edit.ui.template.viewmodel.TemplateViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PhotoTemplateActivityTest {

    /**
     * A null collection leaves out TEMPLATE_COLLECTION_NAME. failedDownloadGoesBackToTry uses this
     * to open on the first tab.
     */
    private fun open(collection: String?) = Robolectric.buildActivity(
        PhotoTemplateActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PhotoTemplateActivity::class.java)
            .apply { collection?.let { putExtra("TEMPLATE_COLLECTION_NAME", it) } }
    ).setup().get()

    private fun PhotoTemplateActivity.templates() =
        findViewById<RecyclerView>(R.id.templateRecyclerView).adapter as PhotoChooseTemplateAdapter

    private fun PhotoTemplateActivity.tabs() =
        findViewById<RecyclerView>(R.id.tabRecyclerView)

    /** What row [index] shows now: its percent label when visible, else its status. */
    private fun PhotoTemplateActivity.rowLabel(index: Int): String {
        val rv = findViewById<RecyclerView>(R.id.templateRecyclerView)
        // A new holder is created and bound to index, apart from the list's own holders. Pending
        // data bindings are then executed so the views reflect the item as it is at this moment.
        val holder = templates().createViewHolder(rv, 0)
        templates().bindViewHolder(holder, index)
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!.executePendingBindings()
        // The progress label wins while it is visible, and the status text is read otherwise.
        holder.itemView.findViewById<View>(R.id.template_progress)
            .let { if (it.visibility == View.VISIBLE) return (it as TextView).text.toString() }
        return holder.itemView.findViewById<TextView>(R.id.template_status).text.toString()
    }

    private fun PhotoTemplateActivity.clickRow(id: Long) {
        // The row must already be laid out. An unknown id gives index -1, which finds no holder
        // and fails the !!.
        val index = templates().currentList.indexOfFirst { it.id == id }
        findViewById<RecyclerView>(R.id.templateRecyclerView).findViewHolderForAdapterPosition(index)!!
            .itemView.performClick()
    }

    @Test
    fun opensOnAskedCollectionThenTryDownloadsAndUseOpensMakeTemplate() {
        val activity = open("Travel")
        // The wait covers both the rows and the three tab views.
        waitUntil { activity.templates().currentList.isNotEmpty() && activity.tabs().childCount == 3 }
        assertEquals(listOf("All", "Love", "Travel"), (activity.tabs().adapter as PhotoCollectionTabAdapter).currentList)
        // A tab counts as selected when its title uses text_black, and only the third tab, Travel,
        // is expected to.
        val selected = (0 until 3).map {
            activity.tabs().findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tabTitle)
                .currentTextColor == activity.getColor(R.color.text_black)
        }
        assertEquals(listOf(false, false, true), selected)
        // The Travel collection holds templates 13 and 14, in that order.
        assertEquals(listOf(13L, 14L), activity.templates().currentList.map { it.id })
        // Before any download, row 0 (template 13) reads Try.
        waitUntil { activity.rowLabel(0) == "Try" }
        screenshot(activity, "template_travel")

        val shown = mutableListOf<String>()
        // A label is recorded each time a Progress state is posted, while the download is running.
        ViewModelProvider(activity)[TemplateViewModel::class.java].downloadState.observeForever {
            if (it is DownloadState.Progress) shown += activity.rowLabel(0)
        }
        // The first tap on a Try row starts the download.
        activity.clickRow(13)
        // The download counts as done once both the list item's status and the bound row read Use.
        waitUntil { activity.templates().currentList[0].status == "Use" && activity.rowLabel(0) == "Use" }
        // Each label captured during the download must end in %, for example 40%. That shows the
        // percent label, not the status, was visible at the time.
        assertTrue(shown.isNotEmpty() && shown.all { it.endsWith("%") })
        // The extracted template folder must hold exactly these two layer files.
        val layers = File(activity.filesDir, "templates/13").list()!!.sorted()
        assertEquals(listOf("layer1.png", "layer2.png"), layers)
        // A fresh TemplateIdStore instance must find 13 among the stored template ids.
        assertTrue(13L in runBlocking { TemplateIdStore(activity).getTemplateIds() })

        // Use asks for gallery access first, then opens the make-template screen with the id.
        activity.clickRow(13)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.READ_MEDIA_IMAGES in request.requestedPermissions)
        // The permission dialog shows up as a started activity with ACTION_REQUEST_PERMISSIONS.
        // Removing it here lets the next call see the screen's own start.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        // The callback is called directly, granting each permission that was asked for.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoMakeTemplateActivity::class.java.name, started.component!!.className)
        // The default of -1 makes a missing TEMPLATE_ID fail this check.
        assertEquals(13L, started.getLongExtra("TEMPLATE_ID", -1))
    }

    @Test
    fun failedDownloadGoesBackToTry() {
        val activity = open(null)
        // With no collection asked for, the list shows four templates.
        waitUntil { activity.templates().currentList.size == 4 }
        // The first tab whose title is text_black must be tab 0.
        assertEquals(0, (activity.tabs().adapter as PhotoCollectionTabAdapter).let {
            (0 until it.itemCount).first { i ->
                activity.tabs().findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tabTitle)
                    .currentTextColor == activity.getColor(R.color.text_black)
            }
        })
        // The zip downloads but cannot be extracted: a file holds the folder's name.
        File(activity.filesDir, "templates").mkdirs()
        // The file is created before the tap, so it is already in place when extraction begins.
        File(activity.filesDir, "templates/14").writeText("")
        val index = activity.templates().currentList.indexOfFirst { it.id == 14L }
        val states = mutableListOf<DownloadState>()
        // Every state is kept, so the last one can be checked.
        ViewModelProvider(activity)[TemplateViewModel::class.java].downloadState.observeForever { states += it }
        activity.clickRow(14)
        // Only the latest state is checked, and it must be Failed.
        waitUntil { states.last() is DownloadState.Failed }
        // The laid-out row's progress label must be hidden again, not just the label on rowLabel's
        // separate holder.
        waitUntil { activity.findViewById<RecyclerView>(R.id.templateRecyclerView).findViewHolderForAdapterPosition(index)!!
            .itemView.findViewById<View>(R.id.template_progress).visibility == View.GONE }
        // With progress hidden, rowLabel reads the status text, which is back to Try.
        assertEquals("Try", activity.rowLabel(index))
        // The failed template must not be recorded among the stored ids.
        assertTrue(14L !in runBlocking { TemplateIdStore(activity).getTemplateIds() })
    }
}
