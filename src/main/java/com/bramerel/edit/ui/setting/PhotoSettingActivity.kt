/*
 * Settings screen that inflates its layout through view binding and wires each row to an action:
 * cancel closes the screen, privacy policy and rate are handed to Utils helpers, and share sends a
 * plain-text message with the app's store link through a chooser. The app bar takes top and side
 * padding from the system bar insets.
 */
package com.bramerel.edit.ui.setting

import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutActivitySettingBinding
import com.bramerel.edit.ui.BaseActivity
import com.bramerel.edit.utils.Utils

class PhotoSettingActivity : BaseActivity() {

    private lateinit var binding: LayoutActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LayoutActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Padding is applied to the app bar only, so the bar extends under the status bar while
        // its content stays clear of it; the navigation bar at the bottom adds no padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.appbar_setting)) { v, insets ->
            val sb = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(sb.left, sb.top, sb.right, 0)
            // Returning the insets unconsumed lets them keep passing to other views.
            insets
        }

        binding.buttonSettingCancel.setOnClickListener { finish() }

        binding.settingPrivacyPolicy.setOnClickListener {
            Utils.openPrivacyPolicyWithCustomTab(this)
        }

        binding.settingRateApp.setOnClickListener {
            Utils.rateApp(this@PhotoSettingActivity)
        }

        binding.settingShareApp.setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            // trimIndent strips the resource text's common leading indentation and blank first and
            // last lines; the store link uses the running package name, so it always matches the
            // installed app.
            val shareBodyText =
                getString(R.string.text_let_me).trimIndent() + "\nhttps://play.google.com/store/apps/details?id=${packageName}"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
            startActivity(Intent.createChooser(sharingIntent, "Share via"))
        }
    }

    override fun onStart() {
        super.onStart()
    }
}
