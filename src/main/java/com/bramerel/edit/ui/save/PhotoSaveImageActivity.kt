/*
 * Takes an image passed in by intent, writes it once into the shared Pictures collection through
 * MediaStore, then shows it with a row of share targets. Input is chosen in this order: a decoded
 * file path, then a Parcelable bitmap, then a content Uri decoded by uriToBitmap. If none of them
 * gives a bitmap, a toast is shown and the screen closes. A successful save keeps the new row's
 * Uri in savedUri, which survives recreation, so handleInputIntent then skips straight to
 * setupShareUI. Each tap on a share target opens a chooser through shareLauncher, and isProcess
 * ignores further taps until that chooser returns.
 */
package com.bramerel.edit.ui.save

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.bramerel.edit.R
import com.bramerel.edit.databinding.LayoutActivitySaveImageBinding
import com.bramerel.edit.model.PhotoShareApp
import com.bramerel.edit.ui.BaseActivity
import com.bramerel.edit.ui.home.view.PhotoHomeActivity
import com.bramerel.edit.ui.picker.view.PhotoImagePickerActivity
import com.bramerel.edit.utils.Utils
import com.bramerel.edit.utils.showToast

class PhotoSaveImageActivity : BaseActivity() {

    private lateinit var binding: LayoutActivitySaveImageBinding

    /**
     * MediaStore row of the stored picture; null until saveAndShowImage succeeds or a recreated
     * screen restores it.
     */
    private var savedUri: android.net.Uri? = null
    /**
     * True from a share launch until the chooser returns or the launch throws.
     */
    private var isProcess = false

    private val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs whatever the result code is, so cancelling the chooser also allows sharing again.
        isProcess = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A recreated screen shows the picture it already stored instead of saving it again.
        savedUri = savedInstanceState?.getParcelable("SAVED_URI")
        // If the base onCreate reaches initView, handleInputIntent there already sees the restored
        // Uri.
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null is stored before a save succeeds, and reading it back gives null, so the save runs
        // again on recreation.
        outState.putParcelable("SAVED_URI", savedUri)
    }

    override fun initView() {
        super.initView()

        binding = LayoutActivitySaveImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding must exist before this call, because setupShareUI writes into its views.
        handleInputIntent()
    }


    override fun onStart() {
        super.onStart()
    }

    override fun addEvent() {
        super.addEvent()
        binding.btnBack.setOnClickListener {
            // Only closes this screen; the stored picture stays in MediaStore.
            finish()
        }
        binding.btnHome.setOnClickListener {
            val intent = Intent(this, PhotoHomeActivity::class.java).apply {
                // CLEAR_TOP finishes any activities above an existing home instance in the task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }

        Utils.applyGradientText(
            binding.makeAnother,
            intArrayOf(
                0xFF24FE41.toInt(),
                0xFF47DFFD.toInt()
            )
        )
        binding.makeAnother.setOnClickListener {
            val intent = Intent(this, PhotoImagePickerActivity::class.java).apply {
                // With SINGLE_TOP, a picker already in the stack is reused through onNewIntent,
                // and the activities above it, this one included, are finished.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivity(intent)
        }
    }

    private fun handleInputIntent() {
        // Already saved: show it again and skip reading the intent.
        savedUri?.let { return setupShareUI(it) }

        // 1. Bitmap qua Intent (Parcelable)
        var bitmap =
            intent.getParcelableExtra<Bitmap>("BITMAP")

        // 2. URI qua Intent
        val inputUri = intent.getParcelableExtra<Uri>("IMAGE_URI")

        // 3. Path file
        val bitmapPath = intent.getStringExtra("BITMAP_PATH")
        // A file path replaces the Parcelable bitmap, and the Uri is used only when neither gave a
        // bitmap.
        if (bitmapPath != null) {
            bitmap = android.graphics.BitmapFactory.decodeFile(bitmapPath)
        }

        if (bitmap != null) {
            saveAndShowImage(bitmap)
        } else if (inputUri != null) {
            val loadedBitmap = uriToBitmap(inputUri)
            if (loadedBitmap != null) {
                saveAndShowImage(loadedBitmap)
            } else {
                // A Uri that cannot be decoded ends the screen instead of saving.
                Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show()
                finish()
            }
        } else {
            Toast.makeText(this, "No image data", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun uriToBitmap(uri: Uri): Bitmap? {
        return try {
            // ImageDecoder is used from API 28 and the older MediaStore call below that; any
            // exception gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = android.graphics.ImageDecoder.createSource(contentResolver, uri)
                android.graphics.ImageDecoder.decodeBitmap(source)
            } else {
                @Suppress("DEPRECATION")
                android.provider.MediaStore.Images.Media.getBitmap(contentResolver, uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun saveAndShowImage(bitmap: Bitmap) {
        val timeStamp = java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault()).format(java.util.Date())
        
        // Pictures with an alpha channel go to PNG so transparency is kept, while opaque ones
        // become JPEG, for example IMG_yyyyMMdd_HHmmss.jpg.
        val hasAlpha = bitmap.hasAlpha()
        val format = if (hasAlpha) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val extension = if (hasAlpha) "png" else "jpg"
        val mimeType = if (hasAlpha) "image/png" else "image/jpeg"
        val fileName = "IMG_$timeStamp.$extension"
        
        // Save to MediaStore
        val relativePath = android.os.Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name)

        val contentValues = android.content.ContentValues().apply {
            put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(android.provider.MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, matching what each column
            // expects.
            put(android.provider.MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(android.provider.MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
            // The row stays pending, hidden from other apps, until the bytes are written and the
            // flag is cleared below.
            put(android.provider.MediaStore.MediaColumns.IS_PENDING, 1)
            put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }

        val uri = contentResolver.insert(
            android.provider.MediaStore.Images.Media.getContentUri(android.provider.MediaStore.VOLUME_EXTERNAL_PRIMARY),
            contentValues
        )

        if (uri != null) {
            // use closes the stream before the pending flag is cleared.
            contentResolver.openOutputStream(uri)?.use { out ->
                bitmap.compress(format, 100, out)
            }

            // Cleared so that the update changes only IS_PENDING.
            contentValues.clear()
            contentValues.put(android.provider.MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(uri, contentValues, null, null)

            showToast("Saved to $relativePath")
            // Kept before the UI is built so that a recreation reuses this row instead of
            // inserting another.
            savedUri = uri
            setupShareUI(uri)
        } else {
             Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show()
             finish()
        }
    }

    private fun setupShareUI(uri: android.net.Uri) {
        // Hiển thị ảnh trong ImageView
        binding.imageView.setImageURI(uri)
        
        // Other has no package, so its intent is left open to every app that accepts images.
        val apps = listOf(
            PhotoShareApp("Facebook", "com.facebook.katana", R.drawable.ic_facebook),
            PhotoShareApp("Instagram", "com.instagram.android", R.drawable.ic_instagram),
            PhotoShareApp("WhatsApp", "com.whatsapp", R.drawable.ic_whatsapp),
            PhotoShareApp("Messenger", "com.facebook.orca", R.drawable.ic_messenger),
            PhotoShareApp("Other", null, R.drawable.ic_other_app)
        )


        // Every tap ends in shareImageToApp with the stored Uri and the tapped app's package, null
        // for Other.
        val adapter = PhotoShareAppAdapter { app ->
            when (app.name) {
                 "WhatsApp", "Messenger", "Facebook", "Instagram", "Other" -> {
                 }
            }

            shareImageToApp(uri, app.packageName)
        }


        val layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.SPACE_EVENLY
            // All five targets stay on one row with equal spacing around them.
            flexWrap = FlexWrap.NOWRAP
        }


        binding.shareRecyclerView.layoutManager = layoutManager
        binding.shareRecyclerView.adapter = adapter
        
        adapter.submitList(apps)
    }

    private fun shareImageToApp(uri: android.net.Uri, packageName: String?) {
        // Ignores taps while a chooser is already open.
        if (isProcess) return
        isProcess = true

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            // The Uri goes as EXTRA_STREAM with read access granted, so the receiving app can open
            // the MediaStore row.
            putExtra(Intent.EXTRA_STREAM, uri)
            packageName?.let { setPackage(it) }
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        try {
            val chooser = Intent.createChooser(shareIntent, "Share Image")
            shareLauncher.launch(chooser)
        } catch (e: Exception) {
            // A failed launch clears the flag so that sharing can be tried again.
            isProcess = false
            Toast.makeText(this, "Cannot share to this app", Toast.LENGTH_SHORT).show()
        }
    }

}
