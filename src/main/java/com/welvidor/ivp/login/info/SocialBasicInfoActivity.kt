/*
 * Collects a new user's avatar, nickname, gender and age and submits them through
 * RequiredInfoViewModel. onCreate reads the EXTRA_PREVIOUS extra, shows the defaults 男 and 25,
 * subscribes to the view model's LiveData, wires the click handlers and then asks for a random
 * avatar and nickname. A camera photo or album pick goes to startCrop, which launches UCrop for a
 * square image. The crop comes back through onActivityResult, is decoded, saved through
 * FileUtils.saveJpeg and uploaded. Done submits the avatar URL and nickname, and on success the
 * screen opens the main route, posts LoginSuccessEvent and finishes.
 */
package com.welvidor.ivp.login.info

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.login.info.Hilt_SocialBasicInfoActivity
import app.login.info.Sex
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.welvidor.ivp.core.api.model.PreviousUserInfo
import com.welvidor.ivp.login.R
import com.welvidor.natives.ivp.common.bean.event.LoginSuccessEvent
import com.yalantis.ucrop.UCrop
import app.common2.AppPrefs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySocialBasicInfoBinding
import ui.dialog.Dialogs
import app.image.ImageLoader
import app.keyboard.KeyboardUtils
import app.common.RouteNavigator
import org.greenrobot.eventbus.EventBus
import dialog.BottomListDialog
import app.util.DensityUtils
import app.util.DoubleClickGuard
import app.util.FileUtils
import app.util.Logger2
import app.util.ViewUtils
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar

@AndroidEntryPoint
@Deprecated("use SexSettingActivity instead")
class SocialBasicInfoActivity : Hilt_SocialBasicInfoActivity() {

    private lateinit var binding: ActivitySocialBasicInfoBinding
    /**
     * Filled from EXTRA_PREVIOUS in initIntent; stays null when the activity is started without
     * that extra.
     */
    private var previousUserInfo: PreviousUserInfo? = null // can be null
    /**
     * Set true when the avatar LiveData emits and false when imageUrl emits; setGender reads it to
     * decide whether choosing 女 clears the avatar.
     */
    private var avatarFromAlbum = false
    /**
     * Baseline for saveProfile: if the trimmed field text equals this value, the nickname is sent
     * as null.
     */
    private var nickname = ""
    private var gender: String = "男"
    private var age = 25
    private val viewModel by lazy { ViewModelProvider(this).get(RequiredInfoViewModel::class.java) }
    private var avatarUrl: String = ""
    /**
     * Fixed once per activity instance, so the camera output and the crop output share one stem,
     * e.g. 123.jpg and crop_123.jpg.
     */
    private val photoFileName = "${Calendar.getInstance().timeInMillis}.jpg"
    /**
     * Once the random button is pressed, later nicknames from the view model still fill the field
     * but no longer update the baseline, so saveProfile sends them as changes.
     */
    private var randomNicknameRequested = false

    /**
     * Activity result launchers are registered as fields because registration must happen before
     * the activity reaches STARTED.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result -> onCameraResult(result) }

    private val albumLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result -> onAlbumResult(result) }

    override fun setContentViewByDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_basic_info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView calls setGender, which uses binding and viewModel, so binding must already be
        // set by setContentViewByDataBinding.
        initIntent()
        initView()
        observeViewModel()
        initEvent()

        viewModel.loadRandomAvatar()
        viewModel.loadRandomNickname()
    }

    private fun initIntent() {
        previousUserInfo = intent?.getParcelableExtra<PreviousUserInfo>(EXTRA_PREVIOUS)
    }

    private fun initView() {
        setGender("男")
        setAge(25)

        // Widens the age chooser's tap target by 12dp so it is easier to hit.
        ViewUtils.expandTouchArea(binding.basicAgeChoose, DensityUtils.dp2px(context, 12f))
    }

    private fun initEvent() {
        binding.root.setOnClickListener {
            hideInput()
        }

        binding.basicAvatar.setOnClickListener {
            hideInput()
            showAvatarDialog()
        }

        binding.basicNickname.setOnClickListener {
            binding.basicNickname.isCursorVisible = true
        }

        binding.basicNicknameRandom.setOnClickListener {
            randomNicknameRequested = true
            viewModel.loadRandomNickname()
        }

        binding.basicGenderLayout.setOnClickListener {
            hideInput()
            showGenderPicker()
        }

        binding.basicAgeLayout.setOnClickListener {
            hideInput()
            showAgePicker()
        }

        binding.basicDone.setOnClickListener {
            // Ignores rapid repeat taps so submitRequiredInfo is not fired twice.
            if (DoubleClickGuard.isFastDoubleClick()) {
                return@setOnClickListener
            }
            saveProfile()
        }
    }

    private fun observeViewModel() {
        viewModel.imageUrl.observe(this) { imageUrl ->
            avatarFromAlbum = false
            setAvatar(imageUrl)
        }

        viewModel.avatar.observe(this) { avatar ->
            avatarFromAlbum = true
            setAvatar(avatar)
        }

        viewModel.nickname.observe(this) { nickname ->
            if (!randomNicknameRequested) {
                this.nickname = nickname
            }
            binding.basicNickname.setText(nickname)
        }

        viewModel.loading.observe(this) { loading ->
            toggleLoading(loading)
        }

        // Any emission counts as success, whatever its value.
        viewModel.saveResult.observe(this) {
            RouteNavigator.openMain()
            EventBus.getDefault().post(LoginSuccessEvent())
            finish()
        }

        // A general error empties the nickname field, while a phone error clears the avatar the
        // same way clearAvatar does.
        viewModel.generalError.observe(this) {
            binding.basicNickname.setText("")
            showSaveError(it)
        }
        viewModel.phoneError.observe(this) {
            avatarUrl = ""
            binding.basicAvatar.setImageResource(0)
            showSaveError(it)
        }
    }

    private fun hideInput() {
        KeyboardUtils.hideKeyboard(binding.basicNickname)
        binding.basicNickname.isCursorVisible = false
    }

    private fun showAvatarDialog() {
        BottomListDialog.Builder(context).apply {
            addItem("拍照")
            addItem("相册")
            addItem("取消")
            // Index 2 (取消) falls through the when and only dismisses the dialog.
            setOnItemClickListener { dialog, _, index, _ ->
                when (index) {
                    0 -> openCamera()
                    1 -> openAlbum()
                }
                dialog.dismiss()
            }
        }.build().show()
    }

    private fun openCamera() {
        checkCameraPermission {
            // The path is plain concatenation, so zoneDir must end with a separator;
            // onCameraResult rebuilds this same path.
            val file = File("${AppPrefs.zoneDir}$photoFileName")
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val uri = FileProvider.getUriForFile(
                context,
                "${packageName}.fileProvider",
                file,
            )
            // Lets the camera app access the FileProvider URI passed as EXTRA_OUTPUT.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            cameraLauncher.launch(intent)
        }
    }

    /**
     * The camera writes to the EXTRA_OUTPUT file, so the result intent is ignored and the URI is
     * rebuilt from photoFileName.
     */
    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) {
            return
        }

        // start crop activity
        val file = File("${AppPrefs.zoneDir}$photoFileName")
        val uri = FileProvider.getUriForFile(
            context,
            "${packageName}.fileProvider",
            file,
        )
        startCrop(uri)
    }

    private fun openAlbum() {
        val intent = Intent(Intent.ACTION_PICK, null).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        albumLauncher.launch(intent)
    }

    private fun onAlbumResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) {
            return
        }
        // A missing URI becomes null, and startCrop then does nothing.
        startCrop(result.data?.data)
    }

    private fun showGenderPicker() {
        val data = listOf("男", "女")
        val pvOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
            setGender(data[options1])
        }.setCyclic(false, false, false).setSelectOptions(0).build<String>()
        pvOptions.setPicker(data)
        pvOptions.show()
    }

    private fun showAgePicker() {
        val data = (18..50).toList()
        val pvOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
            setAge(data[options1])
        }.setCyclic(false, false, false).setSelectOptions(7).build<Int>()
        pvOptions.setPicker(data)
        pvOptions.show()
    }

    private fun startCrop(sourceUri: Uri?) {
        if (sourceUri == null) return
        // The crop writes next to the camera file with a crop_ prefix, so both can exist at once.
        val uri = Uri.fromFile(File("${AppPrefs.zoneDir}crop_${photoFileName}"))

        // start crop activity
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setStatusBarColor(Color.BLACK)
        options.setToolbarColor(Color.BLACK)
        options.setToolbarWidgetColor(Color.WHITE)

        // A 1:1 ratio with a maximum size of 1080 gives a square avatar no larger than 1080×1080.
        UCrop.of(sourceUri, uri)
            .withOptions(options)
            .withAspectRatio(1f, 1f) // disable change aspect ratio
            .withMaxResultSize(MAX_AVATAR_SIZE, MAX_AVATAR_SIZE)
            .start(this)
    }

    /**
     * UCrop.start(this) returns through this legacy callback with UCrop.REQUEST_CROP, not through
     * the two launchers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.i(
            "requestCode: $requestCode, resultCode: $resultCode, data: $data"
        )
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data == null) {
                Logger2.e("picture crop result data is null")
                return
            }
            val resultUri = UCrop.getOutput(data)
            if (resultUri == null) {
                return
            }
            Logger2.i(resultUri.toString())
            try {
                // use closes the stream after decoding. A missing file surfaces as
                // FileNotFoundException, and only that exception is caught below.
                val bitmap = contentResolver.openInputStream(resultUri).use { BitmapFactory.decodeStream(it) }
                val file = FileUtils.saveJpeg(context, "avatar.png", bitmap)
                viewModel.uploadAvatarFile(file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    private fun clearAvatar() {
        avatarUrl = ""
        binding.basicAvatar.setImageResource(0)
    }

    private fun setAvatar(avatar: String) {
        avatarUrl = avatar
        ImageLoader.loadImage(context, binding.basicAvatar, avatar)
    }

    private fun setGender(gender: String) {
        this.gender = gender
        binding.basicGender.text = gender
        // Any value other than 女 maps to Sex.MALE.
        viewModel.setGender(if (gender == "女") Sex.FEMALE else Sex.MALE)
        // Choosing 女 clears the avatar only if it came from the avatar LiveData. Any other choice
        // requests a new random avatar, which emits through imageUrl.
        if (gender == "女") {
            if (avatarFromAlbum) {
                clearAvatar()
            }
        } else {
            viewModel.loadRandomAvatar()
        }
    }

    private fun setAge(age: Int) {
        this.age = age
        binding.basicAge.text = age.toString()
    }

    private fun saveProfile() {
        viewModel.submitRequiredInfo(
            phoneAvatar = avatarUrl,
            nickname = binding.basicNickname.text.trim()
                .toString().takeUnless { it == nickname },
        )
    }

    private fun showSaveError(errorMessage: String?) {
        // A null message shows no dialog.
        errorMessage?.let {
            Dialogs.AlertDialogBuilder(context)
                .setMessage(it)
                .setPositiveButton("知道了", null)
                .create()
                .show()
        }
    }

    companion object {

        const val EXTRA_PREVIOUS = "previous"

        const val MAX_AVATAR_SIZE = 1080

        /**
         * Requires a non-null PreviousUserInfo, which initIntent later reads back under
         * EXTRA_PREVIOUS.
         */
        @JvmStatic
        fun start2(
            context: Context,
            previousUserInfo: PreviousUserInfo,
        ) {
            context.startActivity(Intent(context, SocialBasicInfoActivity::class.java).apply {
                putExtra(EXTRA_PREVIOUS, previousUserInfo)
            })
        }
    }
}
