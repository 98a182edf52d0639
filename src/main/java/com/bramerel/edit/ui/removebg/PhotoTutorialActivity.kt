package com.bramerel.edit.ui.removebg

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bramerel.edit.databinding.LayoutActivityTutorialBinding

/**
 * Help for the remove-background tools; the close button returns to the editor.
 */
class PhotoTutorialActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The close button only finishes, which returns to the screen that opened this help.
        binding.btnClose.setOnClickListener { finish() }
    }
}
