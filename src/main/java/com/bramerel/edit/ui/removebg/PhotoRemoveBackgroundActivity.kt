/*
 * Runs a background-removal editor screen. It takes the first image URI from the launching intent,
 * has Glide load it at the container's size, and passes it to the view model for processing. The
 * activity observes two values from the view model: a processing flag, which shows a progress bar
 * and a dimmed preview, and a bitmap state, whose original and working bitmaps go to the editor
 * view. Tool buttons, sliders, undo/redo and a hold-to-compare button all forward to the editor
 * view. Next saves the edited bitmap as a cache PNG and opens the photo edit screen with a
 * FileProvider URI to it.
 */
package com.bramerel.edit.ui.removebg

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutActivityRemoveBackgroundBinding
import com.bramerel.edit.ui.BaseActivity
import com.bramerel.edit.ui.edit.view.PhotoEditActivity
import java.io.File
import java.io.FileOutputStream

class PhotoRemoveBackgroundActivity : BaseActivity() {
    private lateinit var binding: LayoutActivityRemoveBackgroundBinding

    val viewModel: EditBackgroundViewModel by viewModels()
    /**
     * Assigned only when Glide delivers the image, so the processing observer checks isInitialized
     * before reading it.
     */
    lateinit var loadedBitmap: Bitmap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LayoutActivityRemoveBackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners and observers are set up before the image load is scheduled, so they are in
        // place before processImage can emit anything.
        setupUI()
        observeViewModel()

        // Only the first URI is used. Without this extra nothing is loaded and the editor stays
        // empty.
        intent.getStringArrayExtra("IMAGE_URIS")?.let { uris ->
            val uri = Uri.parse(uris[0])
            // Wait for layout so the image can be sized to the container
            binding.imageContainer.post {
                // The same container width and height go to Glide's override and to processImage,
                // so processing works at the size the image is shown.
                val width = binding.imageContainer.width
                val height = binding.imageContainer.height
                Glide.with(this).asBitmap().load(uri).override(width, height)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            loadedBitmap = resource
                            viewModel.processImage(
                                this@PhotoRemoveBackgroundActivity,
                                loadedBitmap,
                                width,
                                height
                            )
                        }

                        // Nothing is released here because the bitmap is held in loadedBitmap
                        // rather than shown directly by this target.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    private fun observeViewModel() {
        // While processing, the loaded source is shown at half opacity in removedBgImageView. When
        // processing ends, that view is cleared and the progress bar is hidden.
        viewModel.isProcessing.observe(this) { isProcessing ->
            if (isProcessing) {
                binding.progressBar.visibility = View.VISIBLE
                if (::loadedBitmap.isInitialized) {
                    binding.removedBgImageView.setImageBitmap(loadedBitmap)
                    binding.removedBgImageView.alpha = 0.5f
                }
            } else {
                binding.progressBar.visibility = View.GONE
                binding.removedBgImageView.setImageBitmap(null)
            }
        }

        // Each new state replaces both the original and the working bitmap in the editor view.
        viewModel.bitmapState.observe(this) { bitmaps ->
            binding.editorView.setBitmaps(
                bitmaps.originalBitmap,
                bitmaps.workingBitmap
            )
        }
    }

    private fun setupUI() {
        // Pairs each tool button with its editor mode so that one listener body serves all three.
        val buttons = listOf(
            binding.btnBrush to PhotoEditorView.Mode.BRUSH,
            binding.btnEraser to PhotoEditorView.Mode.ERASER,
            binding.btnAI to PhotoEditorView.Mode.AI
        )

        buttons.forEach { (button, mode) ->
            button.setOnClickListener {
                // All three labels are reset to white, then only the chosen mode's label is set to
                // the main colour.
                clearTextColor()
                when (mode) {
                    PhotoEditorView.Mode.BRUSH -> binding.tvBrush.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.main
                        )
                    )

                    PhotoEditorView.Mode.ERASER -> binding.tvEraser.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.main
                        )
                    )

                    PhotoEditorView.Mode.AI -> binding.tvAi.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.main
                        )
                    )
                }
                // Every icon is tinted white before the clicked one is tinted main, so exactly one
                // icon stays highlighted.
                buttons.forEach { (btn, _) ->
                    btn.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.white
                        )
                    )
                }
                button.setColorFilter(ContextCompat.getColor(this, R.color.main))
                binding.editorView.setMode(mode)
                // The size and offset sliders are hidden in AI mode and shown in brush and eraser
                // modes.
                binding.sliderContainer.visibility =
                    if (mode == PhotoEditorView.Mode.AI) View.GONE else View.VISIBLE
            }
        }

        binding.btnUndo.setOnClickListener {
            binding.editorView.undo()
        }

        binding.btnRedo.setOnClickListener {
            binding.editorView.redo()
        }

        binding.btnNext.setOnClickListener {
            val bitmap = binding.editorView.getEditedBitmap()
            // If the editor returns no bitmap, Next does nothing.
            if (bitmap != null) {
                // The timestamp gives each export its own file in cacheDir. PNG is lossless and
                // keeps alpha, so removed areas stay transparent. The quality value has no effect
                // for PNG.
                val file = File(cacheDir, "edited_${System.currentTimeMillis()}.png")
                FileOutputStream(file).use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }

                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for the app.
                val uri = FileProvider.getUriForFile(this, packageName + ".provider", file)

                val intent = Intent(this, PhotoEditActivity::class.java).apply {
                    putExtra("IMAGE_URIS", arrayOf(uri.toString()))
                    // These extras tell PhotoEditActivity which screen the image came from. The
                    // read-grant flag lets it open the content URI.
                    putExtra("KEY_SAVE_FROM_SCREEN", "KEY_SCREEN_REMOVE_BG")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(intent)
            }
        }

        binding.btnClose.setOnClickListener {
            finish()
        }
        binding.btnHelp.setOnClickListener {
            startActivity(Intent(this, PhotoTutorialActivity::class.java))
        }
        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.seekBarSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The slider value is shown as text and passed unchanged as the editor size. The
                // offset slider below works the same way with setOffset.
                binding.textSizeValue.text = progress.toString()
                binding.editorView.setEditorSize(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.seekBarOffset.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.textOffsetValue.text = progress.toString()
                binding.editorView.setOffset(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The original image is shown only while the button is pressed.
        binding.btnFlip.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Hold to show original image
                    binding.editorView.showOriginalImage(true)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Release to revert to edited image
                    binding.editorView.showOriginalImage(false)
                }
            }
            // Returning true consumes the touch, so the UP or CANCEL that restores the edited
            // image is delivered after DOWN.
            true
        }
    }

    /**
     * Resets all three tool labels so the click handler can highlight just one of them.
     */
    private fun clearTextColor() {
        binding.tvBrush.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvEraser.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvAi.setTextColor(ContextCompat.getColor(this, R.color.white))
    }
}
