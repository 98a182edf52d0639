/*
 * Opens the app's main screens from any Context. Every method builds an explicit Intent for one
 * activity, replaces its flags with FLAG_ACTIVITY_NEW_TASK, adds any extras, starts it, and then
 * finishes the caller if the caller is an Activity. The screen being left is therefore never kept
 * in the back stack. Pressing back on the new screen does not return to it. Extras use literal
 * string keys, and the target activity must read those same keys.
 */
package com.bramerel.edit.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bramerel.edit.ui.edit.view.PhotoFilterActivity
import com.bramerel.edit.ui.home.view.PhotoHomeActivity
import com.bramerel.edit.ui.picker.view.PhotoImagePickerActivity
import com.bramerel.edit.ui.removebg.PhotoRemoveBackgroundActivity
import com.bramerel.edit.ui.setting.PhotoSettingActivity
import com.bramerel.edit.ui.template.view.PhotoTemplateActivity

object NavigationManager {
    /**
     * The screens share no state here, so any of these methods can be called from any screen in
     * any order.
     */
    fun goToHome(context: Context) {
        val intent = Intent(context, PhotoHomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The activity is started before the caller is finished, so the task is never left without
        // a screen in between.
        context.startActivity(intent)
        // With an Application or Service context there is nothing to close. The new screen still
        // opens, because FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity
        // context.
        if (context is Activity) {
            context.finish()
        }
    }

    fun goToRemoveBackground(context: Context) {
        val intent = Intent(context, PhotoRemoveBackgroundActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.finish()
        }
    }

    fun goToFilter(context: Context) {
        val intent = Intent(context, PhotoFilterActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * The picker receives a selection limit and a target string. For example, maxSelectable 1 with
     * some target sets MAX_SELECTABLE=1 and PICKER_TARGETS to that string.
     */
    fun goToImagePicker(context: Context, maxSelectable: Int, target: String) {
        val intent = Intent(context, PhotoImagePickerActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("MAX_SELECTABLE", maxSelectable)
            putExtra("PICKER_TARGETS", target)
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * This overload sends the same two extras as the one above, plus the grid type and index under
     * COLLAGE_GRID_TYPE and COLLAGE_GRID_INDEX.
     */
    fun goToImagePicker(context: Context, maxSelectable: Int, target: String, type: Int, index: Int) {
        val intent = Intent(context, PhotoImagePickerActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("MAX_SELECTABLE", maxSelectable)
            putExtra("PICKER_TARGETS", target)
            putExtra("COLLAGE_GRID_TYPE", type)
            putExtra("COLLAGE_GRID_INDEX", index)
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.finish()
        }
    }

    fun goToTemplate(context: Context) {
        val intent = Intent(context, PhotoTemplateActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * Opens the template screen with a collection id under TEMPLATE_COLLECTION_ID. No name extra
     * is set.
     */
    fun goToTemplate(context: Context, idCollection: Int) {
        val intent = Intent(context, PhotoTemplateActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("TEMPLATE_COLLECTION_ID", idCollection)
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * Opens the template screen with a collection name under TEMPLATE_COLLECTION_NAME. No id extra
     * is set, so each call carries only one of the two keys.
     */
    fun goToTemplate(context: Context, name: String) {
        val intent = Intent(context, PhotoTemplateActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("TEMPLATE_COLLECTION_NAME", name)
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.finish()
        }
    }

    fun goToSetting(context: Context) {
        val intent = Intent(context, PhotoSettingActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.finish()
        }
    }
}
