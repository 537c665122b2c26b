/*
 * Collects a person's name, ID number and photos of both sides of an ID card, and submits them
 * through RealNameViewModel. Tapping an empty card slot records the side in isFrontSide and offers
 * camera or gallery. Either source goes through cropImage to cropLauncher, which saves the cropped
 * bitmap as a JPEG and asks the view model to upload it. The returned URL arrives through
 * observeViewModel, and loadIdCardImage shows it, records it for that side and re-evaluates the
 * submit button. Any existing record from the view model fills the form, and hasChanges compares
 * the form against it, so an unchanged record keeps the button disabled.
 */
package com.welvidor.natives.ivp.mainpage.realname

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import databinding.ActivityRealNameBinding
import app.util.FileUtils
import app.util.IdCardValidator
import app.util.LoadingDrawableFactory
import app.util.Logger2
import app.util.ToastUtils
import dialog.ActionSheetDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welvidor.ivp.core.api.model.RealNameInfo
import dagger.hilt.android.AndroidEntryPoint
import base.CropImageContract
import app.common2.AppPrefs
import app.keyboard.KeyboardUtils
import java.io.File
import java.util.Calendar

@AndroidEntryPoint
class RealNameActivity : Hilt_RealNameActivity() {

    private lateinit var binding: ActivityRealNameBinding
    private val viewModel: RealNameViewModel by viewModels()
    /**
     * Side chosen by the latest slot tap. createImageName and the crop callback read it, so it
     * must be set before the image source dialog opens.
     */
    private var isFrontSide = true
    /**
     * Shared by the camera output path and the crop target path, so both steps of one pick refer
     * to the same file name.
     */
    private var currentImageName = ""
    private var realNameInfo: RealNameInfo? = null
    /**
     * Empty means this side has no image. A non-empty URL blocks new taps on the slot until its
     * close button clears it, and both URLs must be non-empty for isFormFilled.
     */
    private var frontImageUrl = ""
    private var backImageUrl = ""
    private var progressDrawable: CircularProgressDrawable? = null
    /**
     * Set when an uploaded image finishes loading and never reset in this class, so from then on
     * hasChanges returns true.
     */
    private var imageUploaded = false
    /**
     * Written only in cropLauncher, just before uploadImage is called.
     */
    private var uploadFrontSide = true

    /**
     * The camera writes to cameraUri itself, so the result intent is not read. The same URI,
     * rebuilt from currentImageName, is handed to the crop step.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                cropImage(cameraUri)
            }
        }

    /**
     * Gallery picks bypass openCamera, so the file name for the crop target is created here.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                currentImageName = createImageName()
                cropImage(it.data?.data)
            }
        }

    /**
     * A null URI ends the flow with no upload. The cropped image is decoded and saved again under
     * currentImageName. If saveJpeg returns null, no progress indicator appears and nothing is
     * uploaded.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) { uri ->
        uri ?: return@registerForActivityResult
        val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        val cropFile = FileUtils.saveJpeg(context, currentImageName, bitmap) ?: return@registerForActivityResult
        showUploadProgress()
        uploadFrontSide = isFrontSide
        viewModel.uploadImage(cropFile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        initView()
        initEvent()
    }

    override fun setContentViewByDataBinding() {
        binding = ActivityRealNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Both text watchers only re-evaluate the submit button.
     */
    private fun initEvent() {
        binding.idCardFront.setOnClickListener(::onFrontImageClick)
        binding.idCardBack.setOnClickListener(::onBackImageClick)
        binding.idCardFrontClose.setOnClickListener(::onFrontCloseClick)
        binding.idCardBackClose.setOnClickListener(::onBackCloseClick)
        binding.submitButton.setOnClickListener(::onSubmitClick)
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                updateSubmitState()
            }
        })
        binding.idCardEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                updateSubmitState()
            }
        })
    }

    /**
     * A slot that already shows an image ignores taps. It has to be cleared with its close button
     * first.
     */
    private fun onFrontImageClick(view: View) {
        if (frontImageUrl.isNotEmpty()) return
        isFrontSide = true
        showImageSourceDialog()
    }

    private fun onBackImageClick(view: View) {
        if (backImageUrl.isNotEmpty()) return
        isFrontSide = false
        showImageSourceDialog()
    }

    /**
     * Clearing does not reset imageUploaded, so after any upload the form still counts as changed.
     */
    private fun onFrontCloseClick(view: View) {
        clearFrontImage()
        updateSubmitState()
    }

    private fun onBackCloseClick(view: View) {
        clearBackImage()
        updateSubmitState()
    }

    private fun onNavigationClick(view: View) {
        hideKeyboard()
        finish()
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    /**
     * Picks from external image storage. The result is handled by galleryLauncher.
     */
    private fun launchGallery() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        galleryLauncher.launch(intent)
    }

    /**
     * fromUpload marks a URL just returned by an upload. Only then do failures show a toast and
     * stop the spinner, and only then is imageUploaded set. Images of an existing record load with
     * fromUpload false, and a failed load leaves that side's URL empty.
     */
    private fun loadIdCardImage(url: String, front: Boolean, fromUpload: Boolean = false) {
        val imageView = if (front) binding.idCardFrontImage else binding.idCardBackImage
        val closeButton = if (front) binding.idCardFrontClose else binding.idCardBackClose

        Glide.with(imageView)
            .load(url)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (!isFinishing && fromUpload) {
                        ToastUtils.showShortToast("图片上传失败，请重试")
                        stopUploadProgress()
                    }
                }

                // With fromUpload, a cleared target is reported the same way as a failed load.
                override fun onLoadCleared(placeholder: Drawable?) {
                    if (!isFinishing) {
                        if (fromUpload) {
                            ToastUtils.showShortToast("图片上传失败，请重试")
                            stopUploadProgress()
                        }
                    }
                }

                // The URL is stored only after the drawable is shown, so isFormFilled counts a
                // side as filled only once its image has loaded.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (fromUpload) stopUploadProgress()
                    imageView.setImageDrawable(resource)
                    closeButton.visibility = View.VISIBLE
                    if (front) {
                        frontImageUrl = url
                    } else {
                        backImageUrl = url
                    }
                    if (fromUpload) {
                        imageUploaded = true
                        updateSubmitState()
                    }
                }
            })
    }

    private fun bindRealNameInfo(it: RealNameInfo?) {
        // Only a record with a non-empty realName fills the form.
        if (it?.realName?.isNotEmpty() == true) {
            binding.nameEdit.setText(it.realName)
            binding.idCardEdit.setText(it.cardId)
            loadIdCardImage(it.frontUrl, true)
            loadIdCardImage(it.backUrl, false)
            // Status 3 is the only status that shows auditRemark.
            if (it.auditStatus == 3) {
                binding.remarkText.text = it.auditRemark
            }
        }
        // The setText calls above already ran the text watchers and updateSubmitState. Running
        // this afterwards means the status-based button state wins until the next edit. A null
        // record is treated as status 0.
        updateSubmitButton(it?.auditStatus ?: 0)
    }

    /**
     * The button is disabled in both branches. Only status 1 gets its own tint and label; every
     * other status looks like disableSubmitButton.
     */
    private fun updateSubmitButton(auditStatus: Int) {
        val button = binding.submitButton
        button.isEnabled = false
        if (auditStatus == 1) {
            button.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFEAEF"))
            button.setTextColor(Color.parseColor("#FA5770"))
            button.text = "审核中"
        } else {
            button.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D4D4D4"))
            button.setTextColor(Color.WHITE)
            button.text = "提交"
        }
    }

    private fun showImageSourceDialog() {
        ActionSheetDialog.Builder(context)
            .apply {
                addItem("拍照")
                addItem("相册")
                addItem("取消")
            }
            .setOnItemClickListener(::onPhotoChoiceClick)
            .create().show()
    }

    /**
     * The index follows the order of addItem calls: 0 is camera, 1 is gallery, 2 only dismisses
     * the dialog.
     */
    private fun onPhotoChoiceClick(dialog: ActionSheetDialog, view: View, index: Int, text: String) {
        if (index == 0) {
            openCamera()
        } else if (index == 1) {
            checkStoragePermission {
                launchGallery()
            }
        }
        dialog.dismiss()
    }

    /**
     * The drawable is kept in progressDrawable so that stopUploadProgress can stop it.
     */
    private fun showUploadProgress() {
        val drawable = LoadingDrawableFactory.createLoadingDrawable(context, Color.RED)
        binding.loadingImage.setImageDrawable(drawable)
        drawable.start()
        progressDrawable = drawable
    }

    /**
     * The crop output goes to AppPrefs.zoneDir with a crop_ prefix, for example
     * crop_id_card_front_<millis>.jpg, so it does not overwrite the camera's raw file of the same
     * name.
     */
    private fun cropImage(imageUri: Uri?) {
        if (imageUri == null) {
            Logger2.e("uri null")
            return
        }
        val targetUri = Uri.fromFile(File("${AppPrefs.zoneDir}crop_$currentImageName"))
        cropLauncher.launch(Pair(imageUri, targetUri))
    }

    /**
     * The name is set before cameraUri is read, because that getter builds the path from
     * currentImageName. The flag grants read access on the FileProvider URI to the receiving app.
     */
    private fun openCamera() {
        checkCameraPermission {
            currentImageName = createImageName()
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            cameraLauncher.launch(intent)
        }
    }

    /**
     * Only the ID number is checked here. The name and images are gated only by the button's
     * enabled state. Success comes back through submitSuccessEvent.
     */
    private fun submit() {
        val trueName = binding.nameEdit.text.toString().trim()
        val idCard = binding.idCardEdit.text.toString().trim()

        if (!IdCardValidator.isValidIdCard(idCard)) {
            ToastUtils.showShortToast("请输入正确的身份证号")
            return
        }

        viewModel.submitRealNameFlow(trueName, idCard, frontImageUrl, backImageUrl)
    }

    /**
     * Example: with a loaded record and no edits, hasChanges is false, so the button stays
     * disabled even though all fields are filled.
     */
    private fun updateSubmitState() {
        val submitButton = binding.submitButton

        val isEnabled = isFormFilled() && hasChanges()

        if (isEnabled) {
            enableSubmitButton()
        } else {
            disableSubmitButton()
        }
    }

    private fun observeViewModel() {
        // The record is kept in realNameInfo so that hasChanges can compare the form against it.
        viewModel.realNameInfo.observe(this) {
            realNameInfo = it
            bindRealNameInfo(it)
        }
        // The side is the one recorded when the upload started, not the one selected when the
        // upload result arrives.
        viewModel.uploadedUrl.observe(this) {
            if (uploadFrontSide) {
                loadIdCardImage(it.orEmpty(), true, true)
            }else {
                loadIdCardImage(it.orEmpty(), false, true)
            }
        }
        // The activity closes only when consume() yields true.
        viewModel.submitSuccessEvent.observe(this) { event ->
            if (event.consume() == true) {
                finish()
            }
        }
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.nameEdit.requestFocus()
    }

    private fun clearFrontImage() {
        frontImageUrl = ""
        binding.idCardFrontImage.setImageDrawable(null)
        binding.idCardFrontClose.visibility = View.GONE
    }

    private fun clearBackImage() {
        backImageUrl = ""
        binding.idCardBackImage.setImageDrawable(null)
        binding.idCardBackClose.visibility = View.GONE
    }

    private fun disableSubmitButton() {
        val button = binding.submitButton
        button.isEnabled = false
        button.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#D4D4D4"))
        button.setTextColor(Color.WHITE)
        button.text = "提交"
    }

    private fun enableSubmitButton() {
        val button = binding.submitButton
        button.isEnabled = true
        button.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FC5471"))
        button.setTextColor(Color.WHITE)
        button.text = "提交"
    }


    /**
     * The millisecond timestamp keeps successive picks from reusing a file name. The prefix
     * depends on isFrontSide, which must already be set.
     */
    private fun createImageName(): String {
        return if (isFrontSide) {
            "id_card_front_${Calendar.getInstance().timeInMillis}.jpg"
        } else {
            "id_card_back_${Calendar.getInstance().timeInMillis}.jpg"
        }
    }

    /**
     * Rebuilt on every read from currentImageName, so the URI given to the camera and the one
     * later passed to cropImage match only while that name is unchanged. FileProvider requires the
     * authority to match a provider declared with that name.
     */
    private val cameraUri: Uri
        get() {
            val path = File("${AppPrefs.zoneDir}$currentImageName")
            val authority = "$packageName.fileProvider"
            return FileProvider.getUriForFile(context, authority, path)
        }

    /**
     * Names are compared after trimming, so a name made only of spaces counts as empty.
     */
    private fun isFormFilled(): Boolean {
        val username = binding.nameEdit.text.toString().trim()
        val idCard = binding.idCardEdit.text.toString().trim()
        return username.isNotEmpty() && idCard.isNotEmpty() &&
                frontImageUrl.isNotEmpty() && backImageUrl.isNotEmpty()
    }

    /**
     * With no loaded record, every state counts as a change. Otherwise a different trimmed name or
     * ID, a different image URL, or any finished upload makes this return true.
     */
    private fun hasChanges(): Boolean {
        val current = realNameInfo ?: return true

        val trueName = binding.nameEdit.text.toString().trim()
        val idCard = binding.idCardEdit.text.toString().trim()

        return !(trueName == current.realName &&
                idCard == current.cardId &&
                frontImageUrl == current.frontUrl &&
                backImageUrl == current.backUrl &&
                !imageUploaded)
    }

    private fun stopUploadProgress() {
        progressDrawable?.stop()
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding.nameEdit)
    }

    companion object {
        /**
         * Starts the screen with no extras. Any existing record comes from the view model.
         */
        fun start(context: Context) {
            val starter = Intent(context, RealNameActivity::class.java)
            context.startActivity(starter)
        }
    }
}
