/*
 * Runs a report form: start opens the screen with the user id in the "userId" extra, a Compose
 * form backed by FeedbackViewModel collects a type, text and images, and the view model submits.
 * Tapping an image slot stores its index in reportType and opens a source sheet; the gallery pick
 * goes to UCrop, and the cropped image is decoded, saved and uploaded into that slot. reportType
 * is shared by the pick, crop and upload callbacks, so it must not change while a pick is in
 * progress. Any non-empty view model message shows a dialog whose OK closes the screen.
 */
package com.welvidor.rongim.report

import dialog.ActionSheetDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.welvidor.rongim.R
import com.yalantis.ucrop.UCrop
import app.common2.AppPrefs
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityReportBinding
import ui.dialog.Dialogs
import feedback.FeedbackBaseActivity
import app.feedback.FeedbackViewModel
import feedback.ReportContent
import app.util.FileUtils
import java.io.File
import app.session.UserSession
import ui.FeedbackScreen
import app.keyboard.KeyboardUtils

@AndroidEntryPoint
class ReportActivity : FeedbackBaseActivity() {

    companion object {
        fun start(context: Context, userId: Int) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityReportBinding
    private val viewModel by viewModels<FeedbackViewModel>()

    // Index of the image slot that the picked and cropped image goes to
    private var reportType = 0

    /**
     * Both launchers are registered as property initializers because registerForActivityResult has
     * to be called before the activity reaches STARTED.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onImagePicked(result)
    }

    private val cropImage = registerForActivityResult(CropImageContract()) { uri ->
        onCropped(uri)
    }

    override fun setContentViewByDataBinding() {
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
        observeViewModel()

        // The form only sends events to the view model. An image tap also records which slot the
        // next picked image will fill.
        binding.composeView.setContent {
            FeedbackScreen {
                ReportContent(
                    segmentedTypes = viewModel.types,
                    onTypeSelected = { viewModel.selectType(it) },
                    onContentTyped = { viewModel.setContent(it) },
                    typeImages = viewModel.images,
                    onImageClick = { index ->
                        reportType = index
                        showImageSourceDialog()
                    },
                    onSubmit = { viewModel.submitReport() },
                )
            }
        }
    }

    private fun initEvent() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // A tap on the bare root view hides the soft keyboard.
        binding.root.setOnClickListener { KeyboardUtils.hideKeyboard(it) }
    }

    private fun observeViewModel() {
        // Any emission hides the loader, whatever the upload outcome, so this is what ends the
        // spinner shown in uploadImage.
        viewModel.uploading.observe(this) { hideLoading() }
        viewModel.message.observe(this) {
            if (it.isNotEmpty()) {
                showMessageDialog(context, it)
            }
        }
    }

    private fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        pickImage.launch(intent)
    }

    private fun showImageSourceDialog() {
        // Item 0 is the album; item 1 cancels. Either choice dismisses the sheet.
        ActionSheetDialog.Builder(context)
            .addItem("相册")
            .addItem("取消")
            .setOnItemClickListener { dialog, _, which, _ ->
                if (which == 0) {
                    // The picker opens only from the callback passed to checkStoragePermission.
                    checkStoragePermission { launchImagePicker() }
                }
                dialog.dismiss()
            }
            .create()
            .show()
    }

    private fun showMessageDialog(context: Context, message: String) {
        // OK both closes the dialog and finishes the activity, so every non-empty message ends the
        // report screen.
        Dialogs.AlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(R.string.imi_common_button_ok) { _, _ -> finish() }
            .create()
            .show()
    }

    private fun uploadImage(imageUri: Uri) {
        showLoading()
        // The cropped file is fully decoded into memory before it is saved again.
        val bitmap = contentResolver.openInputStream(imageUri).use { BitmapFactory.decodeStream(it) }
        // The file name combines the user id with the current milliseconds, so each upload gets a
        // separate file name.
        val imageFile = FileUtils.saveJpeg(context, "${UserSession.getUid2()}_report_${System.currentTimeMillis()}.png", bitmap)
        viewModel.uploadImageToSlot(reportType, imageFile)
    }

    private fun onImagePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let {
                // The crop target is named by slot, so cropping slot 2 again writes to zoneDir +
                // "crop_report_2.jpg" and replaces the earlier crop.
                val imageUri = Uri.fromFile(File(AppPrefs.zoneDir + "crop_report_" + "${reportType}.jpg"))
                startCrop(it, imageUri)
            }
        }
    }

    private fun onCropped(croppedImageUri: Uri?) {
        // A null uri means the crop was cancelled or failed, so nothing is uploaded and the loader
        // is never shown.
        croppedImageUri?.let { uploadImage(it) } ?: return
    }

    private fun startCrop(sourceUri: Uri, targetUri: Uri) {
        cropImage.launch(sourceUri to targetUri)
    }

    /**
     * Takes a (source, destination) uri pair and returns the cropped image uri, or null.
     */
    class CropImageContract : ActivityResultContract<Pair<Uri, Uri>, Uri?>() {
        override fun createIntent(context: Context, input: Pair<Uri, Uri>): Intent {
            val options = UCrop.Options().apply {
                setHideBottomControls(true)
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                setStatusBarColor(android.graphics.Color.BLACK)
                setToolbarColor(android.graphics.Color.BLACK)
                setToolbarWidgetColor(android.graphics.Color.WHITE)
            }
            // The output is forced square and capped at 360 by 360 pixels, so a 1080 by 1920 photo
            // ends up at no more than 360 by 360.
            return UCrop.of(input.first, input.second)
                .withOptions(options)
                .withAspectRatio(1.0F, 1.0F)
                .withMaxResultSize(360, 360)
                .getIntent(context)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // A cancelled crop, or a result without data, gives null.
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                UCrop.getOutput(intent)
            } else null
        }
    }
}
