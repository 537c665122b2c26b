/*
 * Shows the signed-in user's profile, lets them edit it, and saves it. The profile arrives from
 * profileViewModel.myProfile, and bindProfile copies it into the views and into local fields,
 * which the submit menu item sends in one updateProfile call. Picker choices go out through
 * updateProfileItem and come back through updatedFields, which calls the matching setter. Avatar
 * and album photos are picked from the gallery, cropped square by UCrop, then read back in
 * onActivityResult. The avatar is sent as a multipart API call; photos and videos are uploaded
 * through CosManager and then registered with mediaViewModel.addMedia, whose uploadMediaResponse
 * puts them into the gallery adapters. The EXTRA_MODIFY_PROFILE extra picks between a free editing
 * mode and a completion mode, which blocks back, marks required titles and needs at least four
 * photos before submit.
 */
package com.welvidor.natives.ivp.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Layout
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.graphics.toColorInt
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import app.encoded.RealCertStatusManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.android.material.chip.Chip
import com.luck.picture.lib.basic.PictureSelector
import com.welvidor.ivp.core.api.model.AudioUploadImageResponse
import com.welvidor.ivp.core.api.model.MyProfileResponse
import com.welvidor.ivp.core.api.model.TagBean
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.ivp.core.data.WMMediaType
import com.blankj.utilcode.util.SpanUtils
import com.welvidor.natives.ivp.common.bean.ResponseInfo
import com.welvidor.natives.ivp.profile.tag.ChooseTagActivity
import com.welvidor.natives.ivp.sdk.R
import com.yalantis.ucrop.UCrop
import app.common2.AppPrefs
import app.common2.MediaViewModel
import cos.CosManager
import dagger.hilt.android.AndroidEntryPoint
import dialog.BottomListDialog
import helper.LocalMediaPicker
import app.common.RouteNavigator
import navigation.UserInfoCache
import app.image.ImageLoader
import app.http.mapper.ResponseMapper
import app.http.call.ApiServiceProvider
import observer.ErrorObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import picker.MediaPicker
import app.profile.GalleryMode
import app.profile.GalleryUploadAdapter
import app.profile.HiltProfileDetailActivity
import profileui.OnGalleryItemClickListener
import profileui.ProfileDetailMedia
import app.profile.ProfileFilterItem
import app.profile.ProfileViews
import app.profile.PickerDialogsKt.showBirthdayPicker
import app.profile.PickerDialogsKt.showHeightPicker
import app.profile.PickerDialogsKt.showOccupationPicker
import app.session.UserSession
import session.UserTypeUtil
import app.util.AppLog
import app.util.FileUtils
import app.util.ProfileDataHelper
import app.util.ToastUtils
import app.util.ViewUtils
import app.util.VideoUtils
import app.util.noFastClick
import app.databinding3.ActivityProfileDetailBinding
import ui.dialog.Dialogs
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import javax.inject.Inject
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Hilt injects realCertStatusManager and userInMemoryDatasource before onCreate runs. Most UI
 * state lives in plain fields here, not in the view models, so it is lost if the activity is
 * recreated.
 */
@AndroidEntryPoint
class ProfileDetailActivity : HiltProfileDetailActivity() {

    /**
     * The request codes are matched in onActivityResult. UCrop.REQUEST_CROP is handled there too,
     * beside these codes. MAX_RESULT_WIDTH and MAX_RESULT_HEIGHT cap the crop output and are also
     * sent as the size of each uploaded photo.
     */
    companion object {
        const val REQUEST_CODE_MOBILE = 1001
        const val REQUEST_CODE_NICKNAME = 1002
        const val REQUEST_CODE_CAMERA = 1003
        const val REQUEST_CODE_AUDIO_RECORD = 1005
        const val REQUEST_CODE_PICK_VIDEO = 1006
        const val REQUEST_CODE_SIGNATURE = 1007
        const val MIN_PHOTO_COUNT = 4
        const val MIN_VIDEO_COUNT = 4
        const val MAX_RESULT_WIDTH = 1080
        const val MAX_RESULT_HEIGHT = 1080

        const val EXTRA_MODIFY_PROFILE = "modify_profile"
        const val EXTRA_ALLOW_USE = "allow_use"

        /**
         * With both defaults false the screen opens in completion mode: back is blocked, the
         * submit item shows, and after the loading event AuditingActivity is opened.
         */
        @JvmStatic
        fun start(context: Context, isModifyProfile: Boolean = false, isAllowUse: Boolean = false) {
            context.startActivity(
                Intent(
                    context,
                    ProfileDetailActivity::class.java
                ).putExtra(EXTRA_MODIFY_PROFILE, isModifyProfile)
                    .putExtra(
                        EXTRA_ALLOW_USE,
                        isAllowUse
                    )
            )
        }
    }

    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this activity and
     * outlive configuration changes, unlike the fields below.
     */
    private val mediaViewModel: MediaViewModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }
    internal val profileViewModel: ProfileDetailViewModel by lazy {
        ViewModelProvider(this).get(ProfileDetailViewModel::class.java)
    }

    /**
     * These are created only in setupPhotoList and setupVideoList, which run from bindProfile once
     * the profile has loaded. Reading one earlier throws UninitializedPropertyAccessException, so
     * the submit handler checks isInitialized first.
     */
    private lateinit var photoAdapter: GalleryUploadAdapter
    private lateinit var videoAdapter: GalleryUploadAdapter
    private var isEditingPhotos = false
    private var isEditingVideos = false
    /**
     * Adapter position where the next uploaded item is inserted. A tap on the ADD slot sets it.
     * While bindProfile runs it is still 0, so every loaded item is inserted at the front.
     */
    private var selectedPhotoIndex = 0
    private var selectedVideoIndex = 0

    @Inject
    lateinit var realCertStatusManager: RealCertStatusManager
    @Inject
    lateinit var userInMemoryDatasource: UserInMemoryDatasource

    private var maxSelectedTagNum = 0

    private lateinit var binding: ActivityProfileDetailBinding
    private lateinit var jsonHelper: ProfileDataHelper
    private lateinit var cosManager: CosManager
    private var isModifyProfile = false
    private var isAllowUse = false
    private var isSpecialUserType = false
    /**
     * Audio length paired with audioUrl and audioAccessUrl. Both the recorder result and the
     * loaded profile set it, and it is submitted as is.
     */
    private var audioTime = 0
    /**
     * 0 means unset: setHeight ignores values that are not positive, so this stays 0 until a real
     * height arrives.
     */
    internal var height = 0
    /**
     * Computed once per activity instance from the current time. It is reused as the camera temp
     * file name, the crop destination (with a crop_ prefix) and the video cover cache file, so
     * these share one base name.
     */
    private val photoFileName = Calendar.getInstance().timeInMillis.toString() + ".jpg"
    /**
     * The fields from here to income hold the values submitted by onOptionsItemSelected. They
     * start empty and are filled only by their setters; null or empty input leaves the old value.
     */
    private var avatarUrl = ""
    private var phone = ""
    /**
     * When this is non-empty at submit time it is sent in place of audioUrl.
     */
    private var audioAccessUrl = ""
    private var nickname = ""
    private var gender = ""
    internal var birthday = ""
    private var audioUrl = ""
    internal var profession = ""
    private var education = ""
    private var house = ""
    private var marriage = ""
    private var hometown = ""
    private var income = ""
    /**
     * Says where the next UCrop result goes. onAvatarClick sets AVATAR and onPhotoItemClick sets
     * PHOTO; nothing else changes it.
     */
    private var uploadTarget =
        UploadTarget.AVATAR
    private val videoPicker: MediaPicker = LocalMediaPicker()

    private enum class UploadTarget {
        AVATAR, PHOTO
    }

    /**
     * This runs only in completion mode: a back key ACTION_DOWN is consumed here and never reaches
     * super, while every other key event, back ACTION_UP included, is passed on.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        AppLog.i("keyCode: " + (event?.keyCode)?.toString() + "")
        if (isModifyProfile) {
            return super.dispatchKeyEvent(event)
        }

        // Back is blocked while the profile still has to be completed
        return if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    /**
     * Every finish, whether the user triggers it or an observer does, reports RESULT_OK to the
     * caller.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    override fun setContentViewByDataBinding() {
        binding = ActivityProfileDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The order matters. initIntent must set isModifyProfile before initActionBar and initView
     * read it. cosManager is created before requestCredential so the credential observer has a
     * manager to hand the credential to. The observers are attached before loadMyProfile.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jsonHelper =
            ProfileDataHelper.getInstance()
        jsonHelper.init(context)
        initIntent()
        initActionBar()
        observeViewModel()
        initView()
        initCosManager()
        mediaViewModel.requestCredential()
        profileViewModel.loadMyProfile()
    }

    /**
     * In modify mode the submit item is never inflated, so only completion mode can submit.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!isModifyProfile) {
            menuInflater.inflate(R.menu.profile_detail_submit, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The signature is read straight from the editor text and trimmed, not from a field, so
        // unsaved typing is included in the submit.
        if (item.itemId == R.id.submit) {
            if (!isModifyProfile) {
                // ADD placeholders are not counted. For example, three photos plus the ADD slot
                // gives 3, which is below MIN_PHOTO_COUNT, so a toast is shown and true is
                // returned before updateProfile runs. A profile that has not loaded yet fails the
                // same way.
                if (!::photoAdapter.isInitialized ||
                    photoAdapter.items.count { it.mode != GalleryMode.ADD } < MIN_PHOTO_COUNT
                ) {
                    ToastUtils.showShortToast("照片不足4张")
                    return true
                }
            }
            profileViewModel.updateProfile(
                gender, avatarUrl, phone,
                if (audioAccessUrl.isEmpty()) audioUrl else audioAccessUrl,
                audioTime,
                binding.signatureEditor.text.toString().trim(),
                nickname, birthday, height, profession,
                education, house, marriage, hometown, income
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.i("requestCode: $requestCode, resultCode: $resultCode, data: $data")
        // Cancelled or failed results are dropped before any branch runs, so no field changes on
        // cancel.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_MOBILE -> {
                if (data != null) {
                    data.getStringExtra("mobileNo")?.let {
                        setPhone(it)
                    }
                }
            }
            REQUEST_CODE_NICKNAME -> {
                if (data != null) {
                    data.getStringExtra("nickname")?.let {
                        setNickname(it)
                        showUploadSuccess("昵称")
                    }
                }
            }
            REQUEST_CODE_CAMERA -> {
                // The camera output is found again by path, from zoneDir plus photoFileName, and
                // turned into a content URI with the packageName + ".fileProvider" authority
                // before it is cropped.
                val temp = File(AppPrefs.zoneDir + photoFileName)
                val uri = FileProvider.getUriForFile(
                    context,
                    packageName + ".fileProvider",
                    temp
                )
                startCrop(uri)
            }
            REQUEST_CODE_AUDIO_RECORD -> {
                if (data == null) {
                    AppLog.e("audio record result data is null")
                    return
                }
                // Missing extras fall back to 0 and "". showAudioSignature then skips the display
                // for a 0 time or null URL, but the success dialog is still shown.
                audioTime = data.getIntExtra("audio_time", 0)
                audioUrl = data.getStringExtra("fast_url") ?: ""
                audioAccessUrl = data.getStringExtra("access_url") ?: ""
                showAudioSignature(audioUrl, audioTime)
                showUploadSuccess("语音签名")
            }
            UCrop.REQUEST_CROP -> {
                if (data == null) {
                    AppLog.e("picture crop result data is null")
                    return
                }
                val resultUri = UCrop.getOutput(data)
                if (resultUri == null) {
                    AppLog.e("UCrop output null")
                    return
                }

                AppLog.i(resultUri.toString())

                try {
                    // The use block closes the input stream even when decoding throws.
                    val bitmap = contentResolver.openInputStream(resultUri).use {
                        BitmapFactory.decodeStream(it)
                    }
                    // The decoded bitmap is saved again as JPEG under a fixed name. An avatar goes
                    // through the multipart API call, while a photo goes through CosManager and
                    // then addMedia. The uploadMediaResponse observer inserts that photo at
                    // selectedPhotoIndex.
                    if (uploadTarget == UploadTarget.AVATAR) {
                        val avatar = FileUtils.saveJpeg(context, "avatar.png", bitmap)
                        uploadAvatarFile(avatar)
                    } else if (uploadTarget == UploadTarget.PHOTO) {
                        // The slot index is part of the file name, so photos picked for different
                        // slots are written to different files.
                        val photo = FileUtils.saveJpeg(context, "profilePhoto$selectedPhotoIndex.png", bitmap)
                        uploadMedia(photo.path, WMMediaType.IMAGE) { accessUrl ->
                            mediaViewModel.addMedia(
                                1,
                                accessUrl,
                                width = MAX_RESULT_WIDTH,
                                height = MAX_RESULT_HEIGHT
                            )
                        }
                    }

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            REQUEST_CODE_PICK_VIDEO -> {
                if (data == null) {
                    AppLog.e("video pick result data is null")
                    return
                }
                // A null selector list ends the branch quietly. Only the first selected entry is
                // uploaded.
                val result =
                    PictureSelector.obtainSelectorList(data) ?: return
                val videoPath = result[0].realPath
                uploadVideo(videoPath)
            }
            REQUEST_CODE_SIGNATURE -> {
                if (data != null) {
                    data.getStringExtra("signature")?.let {
                        setSignature(it)
                        showUploadSuccess("文字签名")
                    }
                }
            }
        }
    }

    /**
     * This runs from the myProfile observer, so no row reacts to taps until the profile has
     * loaded. Because setPhone runs after it, setPhone can remove the mobile row's listener again.
     */
    private fun initEvent() {
        binding.avatarLayout.setOnClickListener { view -> onAvatarClick(this, view) } // 设置头像
        binding.mobileLayout.setOnClickListener { view -> onMobileClick(this, view) } // 绑定手机
        binding.recordAudio.setOnClickListener { view -> onAudioRecordClick(this, view) } // 语音签名
        binding.nicknameLayout.setOnClickListener { view -> onNicknameClick(this, view) } // 昵称
        binding.signatureLayout.setOnClickListener { view -> onSignatureClick(this, view) } // 文字签名
        binding.birthdayItem.setOnClickListener { view -> onBirthdayClick(this, view) } // 出生年月
        binding.heightItem.setOnClickListener { view -> onHeightClick(this, view) } // 身高
        binding.professionItem.setOnClickListener { view -> onProfessionClick(this, view) } // 职业
        binding.educationItem.setOnClickListener { view -> onEducationClick(this, view) } // 学历
        binding.houseItem.setOnClickListener { view -> onHouseClick(this, view) } // 房产
        binding.marriageItem.setOnClickListener { view -> onMarriageClick(this, view) } // 婚姻状况
        binding.hometownItem.setOnClickListener { view -> onHometownClick(this, view) } // 籍贯
        binding.incomeItem.setOnClickListener { view -> onIncomeClick(this, view) } // 月收入
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        if (isModifyProfile) {
            return
        }
        binding.avatarTitle.text = getString(R.string.item_with_asterisk, "头像").let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
        binding.mobileTitle.text =
            HtmlCompat.fromHtml(getString(R.string.item_with_asterisk, "绑定手机"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.audioSignatureTitle.text =
            HtmlCompat.fromHtml(getString(R.string.item_with_asterisk, "语音签名"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.signatureTitle.text =
            HtmlCompat.fromHtml(getString(R.string.item_with_asterisk, "交友心声"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.albumTitle.text =
            HtmlCompat.fromHtml(getString(R.string.item_with_asterisk, "相册"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.basicInfoTitle.text =
            HtmlCompat.fromHtml(getString(R.string.item_with_asterisk, "基本信息"), HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    private fun initIntent() {
        intent?.let {
            isModifyProfile = it.getBooleanExtra(EXTRA_MODIFY_PROFILE, false)
            isAllowUse = it.getBooleanExtra(EXTRA_ALLOW_USE, false)

            // The toast is shown once per onCreate, only when the screen is opened to complete the
            // profile.
            if (!isModifyProfile) {
                ToastUtils.showShortToast("基础资料不完整，请补充资料")
            }
        }
    }

    private fun initActionBar() {
        // The up arrow shows only in modify mode, matching the back key being blocked otherwise.
        supportActionBar?.setDisplayHomeAsUpEnabled(isModifyProfile)
    }

    private fun initCosManager() {
        // The manager is bound to the current session uid when the activity is created. A uid
        // change later in the activity's life does not reach it.
        cosManager = CosManager(this, UserSession.getUid2())
    }

    private fun observeViewModel() {
        // This closes the loading state that uploadMedia opened. A response of type 1 goes into
        // the photo list and any other type into the video list, in both cases at the index saved
        // when the ADD slot was tapped.
        mediaViewModel.uploadMediaResponse.observe(this) {
            hideLoading()
            if (it.type == 1) {
                addPhoto(it.id, it.url)
            } else {
                addVideo(it.id, it.url, it.coverOrThumbnail)
            }
        }

        mediaViewModel.uploadError.observe(this) {
            hideLoading()
        }

        // Any emission, whatever its value, ends this screen. In completion mode it first opens
        // AuditingActivity with the isAllowUse flag from the intent.
        profileViewModel.loading.observe(this) {
            if (!isModifyProfile) {
                AuditingActivity.start(context, isAllowUse)
            }
            finish()
        }

        profileViewModel.femaleAllowed.observe(this) { allow ->
            AuditingActivity.start(context, allow)
            finish()
        }

        // initEvent must run before bindProfile so that setPhone can clear the mobile row's
        // listener once a phone number exists. A repeated emission attaches all the listeners
        // again and rebuilds both galleries.
        profileViewModel.myProfile.observe(this) {
            initEvent()
            bindProfile(it)
        }

        profileViewModel.updating.observe(this) { show ->
            toggleLoading(show)
        }

        // The casts require an Int for the HEIGHT key and a String for every other key handled
        // here. Unknown keys are skipped. Each setter updates both the field and the row, so the
        // next submit sends the new value.
        profileViewModel.updatedFields.observe(this) { map ->
            for (key in map.keys) {
                if (key == ProfileFilterItem.BIRTH.key) {
                    setBirthday(map[key] as String)
                } else if (key == ProfileFilterItem.HEIGHT.key) {
                    setHeight(map[key] as Int)
                } else if (key == ProfileFilterItem.PROFESSION.key) {
                    setProfession(map[key] as String)
                } else if (key == ProfileFilterItem.EDUCATION.key) {
                    setEducation(map[key] as String)
                } else if (key == ProfileFilterItem.HOUSE.key) {
                    setHouse(map[key] as String)
                } else if (key == ProfileFilterItem.MARRIAGE.key) {
                    setMarriage(map[key] as String)
                } else if (key == ProfileFilterItem.HOMETOWN.key) {
                    setHometown(map[key] as String)
                } else if (key == ProfileFilterItem.INCOME.key) {
                    setIncome(map[key] as String)
                }
            }
        }

        mediaViewModel.credential.observe(this) {
            cosManager.setCredential(it)
        }
    }

    /**
     * setupPhotoList and setupVideoList must run before their add loops because addPhoto and
     * addVideo use the adapters. Items with authStatus 1 are shown as still being checked.
     */
    private fun bindProfile(response: MyProfileResponse) {
        isSpecialUserType = UserTypeUtil.isSpecialUser(response.userType)
        setAvatar(response.avatar)
        setPhone(response.phone)
        showAudioSignature(response.audioAddress, response.audioTime)
        setSignature(response.signature)
        setupPhotoList()
        response.albums?.forEach {
            addPhoto(it.id, it.url, it.minUrl, it.authStatus == 1)
        }
        setupVideoList()
        response.videos?.forEach {
            addVideo(it.id, it.url, it.minUrl, it.authStatus == 1)
        }
        setNickname(response.nickName)
        setGender(response.gender)
        setBirthday(response.birthday ?: "")
        setHeight(response.height)
        setProfession(response.vocation)
        setEducation(response.education)
        setHouse(response.house)
        setMarriage(response.marriage)
        setHometown(response.hometown)
        setIncome(response.minMonthIncome)
        maxSelectedTagNum = response.maxSelectedTagNum
        setTags(response.friendTags)
    }

    private fun setAvatar(avatar: String?) {
        // A null avatar changes nothing. The URL is always shown, but the session, the cache and
        // the in-memory datasource are updated only when isNotMatch() is false.
        avatar?.let {
            avatarUrl = it

            ImageLoader.loadAvatar(context, binding.avatar, it)

            if (!realCertStatusManager.isNotMatch()) {
                UserInfoCache.updateAvatar(UserSession.getUid2(), it)
                UserSession.updateAvatar(it)
                userInMemoryDatasource.updateAvatar(it)
            }
        }
    }

    private fun setNickname(nickname: String?) {
        nickname?.let {
            this.nickname = it
            binding.nicknameText.text = it
        }
    }

    private fun setGender(gender: String?) {
        gender?.let {
            this.gender = it
            binding.genderItem.setDetail(it)
        }
    }

    private fun setBirthday(birthday: String) {
        this.birthday = birthday
        binding.birthdayItem.setDetail(birthday)
    }

    private fun setPhone(phone: String?) {
        // Once a phone number is known it is shown masked, the row's drawable is cleared and its
        // click listener is removed, so binding cannot be opened again. A null or empty value
        // leaves the row tappable.
        if (!phone.isNullOrEmpty()) {
            this.phone = phone
            ProfileViews.INSTANCE.maskText(binding.mobileNum, phone)
            binding.mobileNum.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.mobileLayout.setOnClickListener(null)
        }
    }

    private fun setProfession(profession: String?) {
        profession?.let {
            this.profession = it
            binding.professionItem.setDetail(it)
        }
    }

    private fun setEducation(education: String?) {
        education?.let {
            this.education = it
            binding.educationItem.setDetail(it)
        }
    }

    private fun setHouse(house: String?) {
        house?.let {
            this.house = it
            binding.houseItem.setDetail(it)
        }
    }

    private fun setMarriage(marriage: String?) {
        marriage?.let {
            this.marriage = it
            binding.marriageItem.setDetail(it)
        }
    }

    private fun setHometown(hometown: String?) {
        hometown?.let {
            this.hometown = it
            binding.hometownItem.setDetail(it)
        }
    }

    private fun setIncome(income: String?) {
        income?.let {
            this.income = it
            binding.incomeItem.setDetail(it)
        }
    }

    private fun setHeight(height: Int) {
        // For example, 170 becomes "170cm". A value of 0 from a profile with no height leaves the
        // row empty.
        if (height > 0) {
            this.height = height
            binding.heightItem.setDetail("${height}cm")
        }
    }

    private fun addPhoto(id: Int, url: String?, minUrl: String? = null, isChecking: Boolean = false) {
        // Only indexes 0 to 4 are accepted. With [p1,p2,p3,ADD], a tap on ADD saves index 3, and
        // the new photo gives [p1,p2,p3,new,ADD]. The size is then 5, so index 4, the ADD slot, is
        // removed and four photos remain with no ADD.
        if (selectedPhotoIndex < 0 || selectedPhotoIndex >= 5) {
            return
        }
        val media = ProfileDetailMedia(GalleryMode.NORMAL, id, url, minUrl, isChecking = isChecking)
        AppLog.i("add photo: id $id, url $url")
        photoAdapter.add(selectedPhotoIndex, media)

        if (photoAdapter.items.size == 5) {
            photoAdapter.remove(4)
        }
    }

    private fun deletePhoto(b: ProfileDetailMedia) {
        // Placeholders and items with no server id (id 0 or below) are ignored, and so is an item
        // that is no longer in the adapter. The item leaves the list only when deleteMedia calls
        // back, so a failed delete keeps it.
        if (b.id <= 0) {
            return
        }

        if (!photoAdapter.items.contains(b)) {
            return
        }

        AppLog.i("delete photo: id " + b.id + " url " + b.url)
        mediaViewModel.deleteMedia(b.id) {
            photoAdapter.removeItem(b)
        }
    }

    private fun addVideo(id: Int, url: String?, minUrl: String?, isChecking: Boolean = false) {
        // This mirrors addPhoto for the video list, with the same index range and the same drop of
        // the trailing fifth item.
        if (selectedVideoIndex < 0 || selectedVideoIndex >= 5) {
            return
        }
        val media = ProfileDetailMedia(GalleryMode.NORMAL, id, url, minUrl, isChecking = isChecking)
        AppLog.i("add video: id $id, url $url")
        videoAdapter.add(selectedVideoIndex, media)

        if (videoAdapter.items.size == 5) {
            videoAdapter.remove(4)
        }
    }

    private fun deleteVideo(b: ProfileDetailMedia) {
        // Same guards as deletePhoto: only items with a server id that are still in the video
        // adapter are deleted, and removal waits for deleteMedia's callback.
        if (b.id <= 0) {
            return
        }

        if (!videoAdapter.items.contains(b)) {
            return
        }

        AppLog.i("delete photo: id " + b.id + " url " + b.url)
        mediaViewModel.deleteMedia(b.id) {
            videoAdapter.removeItem(b)
        }
    }

    private fun setSignature(signature: String?) {
        // A null or empty signature leaves any text already in the editor.
        if (!signature.isNullOrEmpty()) {
            binding.signatureEditor.setText(signature)
        }
    }

    /**
     * Type 0 tags use the hobby chip layout and every other type uses the second layout. An empty
     * list hides the group and tags show it again; the count is updated either way.
     */
    private fun setTags(tags: List<TagBean>) {
        if (tags.isEmpty()) {
            binding.tagGroup.visibility = View.GONE
        } else {
            binding.tagGroup.visibility = View.VISIBLE
            // Chips are added to the views already present, not swapped in. chooseTagLauncher
            // clears tagGroup before it calls here, and bindProfile relies on the group starting
            // empty.
            for (bean in tags) {
                val layoutId = if (bean.type == 0) {
                    R.layout.profile_tag_chip_hobby
                } else {
                    R.layout.profile_tag_chip_character_appearence
                }
                val chip = LayoutInflater.from(context).inflate(layoutId, binding.tagGroup, false) as Chip
                chip.text = bean.content
                chip.isCheckable = false
                binding.tagGroup.addView(chip)
            }
        }
        updateTagCount(tags.size)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTagCount(selectedCount: Int) {
        // For example, 3 selected tags with maxSelectedTagNum 5 show 3/5. The tag edit listener is
        // attached here, so editing tags only works after setTags has run once.
        binding.tagCount.text = "已选$selectedCount/$maxSelectedTagNum"
        binding.tagEdit.setOnClickListener { view ->
            onTagEditClick(
                this,
                view
            )
        }
    }

    /**
     * Every item, the ADD placeholder included, gets isEditing set, and the whole list is redrawn
     * because each cell can change.
     */
    private fun enterPhotoEditMode() {
        isEditingPhotos = true
        binding.photoEdit.text = "完成"
        binding.photoEdit.setTextColor(Color.parseColor("#FC5471"))
        with(photoAdapter.items) {
            for (b in this) {
                b.isEditing = true
            }
            photoAdapter.notifyDataSetChanged()
        }
    }

    private fun exitPhotoEditMode() {
        isEditingPhotos = false
        val data = photoAdapter.items
        binding.photoEdit.text = "编辑"
        binding.photoEdit.setTextColor(Color.parseColor("#676767"))
        // Visibility is taken before the ADD slot is put back, so an empty list hides the edit
        // button even though an ADD slot appears just after.
        binding.photoEdit.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE

        with(photoAdapter.items) {
            for (b in this) {
                b.isEditing = false
            }
            photoAdapter.notifyDataSetChanged()
        }

        // Put the "add" slot back when there is room and it is missing
        if (data.isEmpty() || (data.size < 4 && data[data.size - 1].mode != GalleryMode.ADD)) {
            photoAdapter.add(data.size, ProfileDetailMedia())
        }
    }

    private fun enterVideoEditMode() {
        isEditingVideos = true
        binding.videoEdit.text = "完成"
        binding.videoEdit.setTextColor(Color.parseColor("#FC5471"))
        with(videoAdapter.items) {
            for (b in this) {
                b.isEditing = true
            }
            videoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This works like exitPhotoEditMode but leaves the video edit button visible even when the
     * list is empty.
     */
    private fun exitVideoEditMode() {
        isEditingVideos = false
        binding.videoEdit.text = "编辑"
        binding.videoEdit.setTextColor(Color.parseColor("#676767"))

        val data = videoAdapter.items
        with(videoAdapter.items) {
            for (b in this) {
                b.isEditing = false
            }
            videoAdapter.notifyDataSetChanged()
        }

        if (data.isEmpty() || (data.size < 4 && data[data.size - 1].mode != GalleryMode.ADD)) {
            videoAdapter.add(data.size, ProfileDetailMedia())
        }
    }

    private fun setupPhotoList() {
        // Each call builds a fresh adapter that holds only the ADD placeholder. Loaded items are
        // then inserted ahead of it, and the delete callback goes through deletePhoto so the
        // server is asked first.
        photoAdapter = GalleryUploadAdapter()
        photoAdapter.addItem(ProfileDetailMedia())
        binding.photoList.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { view, position ->
            onPhotoItemClick(this, view, position)
        }
        photoAdapter.setOnDeleteListener(object : OnGalleryItemClickListener {
            override fun onDeleteClick(position: Int, media: ProfileDetailMedia) {
                deletePhoto(media)
            }
        })
        binding.photoEdit.let {
            // The edit toggle's touch area is widened by 20 so the small text button is easier to
            // hit.
            ViewUtils.expandTouchArea(it, 20)
            it.setOnClickListener { view -> onPhotoEditToggle(this, view) }
        }
    }

    private fun setupVideoList() {
        videoAdapter = GalleryUploadAdapter()
        videoAdapter.addItem(ProfileDetailMedia())
        binding.videoList.adapter = videoAdapter
        videoAdapter.setOnItemClickListener { view, position ->
            onVideoItemClick(this, view, position)
        }
        videoAdapter.setOnDeleteListener(object : OnGalleryItemClickListener {
            override fun onDeleteClick(position: Int, media: ProfileDetailMedia) {
                deleteVideo(media)
            }
        })
        binding.videoEdit.let {
            ViewUtils.expandTouchArea(it, 20)
            it.setOnClickListener { view -> onVideoEditToggle(this, view) }
        }
    }

    private fun showAudioSignature(url: String?, time: Int) {
        // A null URL or a length of 0 or less leaves the earlier recording and the button text
        // alone. Otherwise playView is registered as a lifecycle observer before the audio is
        // loaded.
        if (url == null || time <= 0) {
            return
        }
        audioUrl = url
        audioTime = time
        binding.recordAudio.text = "重录"
        lifecycle.addObserver(binding.playView)
        binding.playView.setAudio(url, time)
    }

    private fun uploadAvatarFile(photo: File) {
        showLoading()

        // The cropped file is sent as a multipart part named "file" with the multipart/form-data
        // media type.
        val file = MultipartBody.Part.createFormData(
            "file",
            photo.name,
            RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                photo
            )
        )

        // Results are handled on the main thread and dropped once the activity reaches DESTROY, so
        // no view is touched after teardown.
        ApiServiceProvider.getAudioService()
            .uploadMediaCall(2, file)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ErrorObserver<ResponseInfo<AudioUploadImageResponse>>() {
                override fun onNext(response: ResponseInfo<AudioUploadImageResponse>) {
                    hideLoading()
                    // Code 100000 applies the returned showUrl and sets status 1 only when the
                    // cert check has passed. Code 100019 asks whether to keep the photo anyway.
                    // Code 100234 shows a fixed content warning, and any other code shows the
                    // server message.
                    when (response.code) {
                        100000 -> {
                            setAvatar(response.data.showUrl)
                            realCertStatusManager.run {
                                if (isPassed()) setStatus(1)
                            }
                            showUploadSuccess("头像")
                        }
                        100019 -> {
                            showNonSelfPhotoDialog(response.data.showUrl.orEmpty())
                        }
                        100234 -> ToastUtils.showShortToast("头像中存在违规内容，请重新上传头像")
                        else -> ToastUtils.showShortToast(response.message)
                    }
                }

                // The base ErrorObserver handles the error first, then the loading state is closed
                // so the screen stays usable.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }

    private fun saveAvatar(url: String) {
        // This sends an empty map as the request body. The avatar is applied and status 2 set only
        // when ResponseMapper lets a value through to onNext.
        ApiServiceProvider.getAudioService()
            .checkModifyAvatar(
                ApiServiceProvider.buildRequestBody(
                    HashMap<String, Any>()
                )
            )
            .compose(ResponseMapper())
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(o: Any) {
                    setAvatar(url)
                    realCertStatusManager.setStatus(2)
                }
            })
    }

    /**
     * The launch result goes to pickImageLauncher, which sends the chosen image URI on to
     * startCrop.
     */
    internal fun pickImageFromGallery() {
        val intent = pickFromAlbumIntent
        pickImageLauncher.launch(intent)
    }

    /**
     * The launcher is registered in a property initializer, which the Activity Result API needs
     * because registration must happen before the activity reaches STARTED. A cancelled pick, or
     * one without data, is dropped by the null check in startCrop.
     */
    private val pickImageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val data = intent?.data
                startCrop(data)
            }
        }

    private fun startCrop(source: Uri?) {
        if (source == null) {
            return
        }
        // The crop writes into zoneDir under the crop_ prefix, so it never overwrites the camera
        // file that may be its source.
        val destination = Uri.fromFile(File(AppPrefs.zoneDir + "crop_" + photoFileName))
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setStatusBarColor(Color.BLACK)
        options.setToolbarColor(Color.BLACK)
        options.setToolbarWidgetColor(Color.WHITE)

        val target = UploadTarget.AVATAR
        // A 1:1 aspect ratio and a 1080 by 1080 cap make every avatar and photo square. The crop
        // result comes back to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(source, destination)
            .withOptions(options)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(MAX_RESULT_WIDTH, MAX_RESULT_HEIGHT)
            .start(this)
    }

    private fun uploadVideo(videoPath: String) {
        // If no frame can be read from the video, nothing is uploaded and no loading state is
        // shown.
        val b: Bitmap = VideoUtils.instance.getVideoFrame(videoPath) ?: return
        // The cover frame is uploaded first, then the video itself
        uploadMedia(
            saveBitmapToCache(context, b),
            WMMediaType.IMAGE
        ) { coverUrl ->
            uploadMedia(videoPath, WMMediaType.VIDEO) { videoUrl ->
                mediaViewModel.addMedia(3, videoUrl, coverUrl, b.width, b.height)
            }
        }
    }

    private fun uploadMedia(path: String, type: WMMediaType = WMMediaType.IMAGE, callback: (String) -> Unit) {
        // Each progress tick posts showLoading to the UI thread. On success the loading state
        // stays until the uploadMediaResponse or uploadError observer hides it, and a failed
        // upload hides it at once and shows a retry toast.
        cosManager.upload(path, mediaType = type, listener = object : CosManager.UploadListener {
            override fun onProgress(progress: Int) {
                runOnUiThread { showLoading() }
            }

            override fun onSuccess(accessUrl: String, bucketName: String, cosPath: String) {
                callback(accessUrl)
            }

            override fun onError() {
                runOnUiThread { hideLoading() }
                ToastUtils.showShortToast("上传失败，请重试")
            }
        })
    }

    private fun saveBitmapToCache(context: Context, bitmap: Bitmap): String {
        ImageLoader.saveBitmap(context, bitmap, photoFileName)
        // The returned path is built separately from externalCacheDir and the same photoFileName
        // passed to ImageLoader.saveBitmap, so the two must point to the same place for the cover
        // upload to find the file.
        return context.applicationContext.externalCacheDir
            .toString() + File.separator + photoFileName
    }

    private val chooseTagLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                // A missing tag_list extra leaves the current chips alone. A list that is present,
                // even an empty one, replaces them all.
                val tags = intent?.getParcelableArrayListExtra<TagBean>("tag_list")
                if (tags != null) {
                    binding.tagGroup.removeAllViews()
                    setTags(tags)
                }
            }
        }

    private fun showHometownPicker() {
        // options1 picks the province and options2 the city within it, and only the city name is
        // sent. The current hometown goes along as the old value, and the new one comes back
        // through updatedFields.
        val provinceList = jsonHelper.provinces
        val cityList = jsonHelper.cityNames
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            val city = cityList[options1][options2]
            profileViewModel.updateProfileItem(
                ProfileFilterItem.HOMETOWN,
                hometown,
                city
            )
        }.build<Any>()
        pvOptions.setPicker(provinceList as List<Any>, cityList as List<List<Any>>)
        pvOptions.show()
    }

    private fun showEducationPicker() {
        // The wheel starts at index 2. The chosen label is sent with the current education as the
        // old value, and the row changes only when updatedFields reports it.
        val list = listOf("大专以下", "大专", "本科", "研究生以上")
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            profileViewModel.updateProfileItem(
                ProfileFilterItem.EDUCATION,
                education,
                list[options1]
            )
        }
            .setCyclic(false, false, false)
            .setSelectOptions(2)
            .build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    private fun showHousePicker() {
        // The wheel starts on the second entry. The chosen label goes through updateProfileItem
        // just as education does.
        val list = listOf("有房产", "无房产")
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            profileViewModel.updateProfileItem(
                ProfileFilterItem.HOUSE,
                house,
                list[options1]
            )
        }
            .setCyclic(false, false, false)
            .setSelectOptions(1)
            .build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    private fun showIncomePicker() {
        // The wheel starts at index 2 of the six income ranges. The chosen label is submitted the
        // same way as the other single-column pickers.
        val list = listOf("4千以下", "4千-6千", "6千-1万", "1万-2万", "2万-5万", "5万以上")
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            profileViewModel.updateProfileItem(
                ProfileFilterItem.INCOME,
                income,
                list[options1]
            )
        }
            .setCyclic(false, false, false)
            .setSelectOptions(2)
            .build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    private fun showMarriagePicker() {
        // No start selection is set, so the wheel opens at the first entry.
        val list = listOf("未婚", "已婚", "离异", "丧偶")
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, v ->
            profileViewModel.updateProfileItem(
                ProfileFilterItem.MARRIAGE,
                marriage,
                list[options1]
            )
        }
            .setCyclic(false, false, false)
            .build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }

    private fun showPhotoSourceDialog() {
        // Only the first entry acts: it starts a storage permission check whose callback picks the
        // image. Every tap closes the dialog, including the cancel entry.
        BottomListDialog.Builder(context)
            .addItem("相册")
            .addItem("取消")
            .setOnItemClickListener { dialog, view, position, text ->
                if (position == 0) {
                    checkStoragePermission(ImagePickerCallback(this))
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    private fun showVideoSourceDialog() {
        // Only the first entry starts the video picker, and its result returns under
        // REQUEST_CODE_PICK_VIDEO.
        BottomListDialog.Builder(context)
            .addItem("选择本地视频")
            .addItem("取消")
            .setOnItemClickListener { dialog, view, position, text ->
                if (position == 0) {
                    videoPicker.pickVideo(this, REQUEST_CODE_PICK_VIDEO)
                }
                dialog.dismiss()
            }
            .build()
            .show()
    }

    /**
     * maxSelectedTagNum comes from the loaded profile, so the chooser gets 0 if it opens before
     * setTags has run.
     */
    internal fun launchTagChooser() {
        chooseTagLauncher.launch(
            Intent(context, ChooseTagActivity::class.java)
                .putExtra("max_num", maxSelectedTagNum)
        )
    }

    private fun showUploadSuccess(message: String) {
        // The item name passed in is put before a fixed notice about review. Closing the dialog
        // has no other effect.
        Dialogs.AlertDialogBuilder(this)
            .setMessage("${message}上传成功，将在审核通过后生效")
            .setCancelable(true)
            .setNegativeButton(
                "关闭",
                null
            ).create()
            .show()
    }

    private fun showNonSelfPhotoDialog(avatarUrl: String) {
        // The message is built from two styled runs: a centred, bold 17sp heading, then 14sp grey
        // body text.
        val messageSpan = SpanUtils()
            .append("系统检测该照片非本人")
            .setHorizontalAlign(Layout.Alignment.ALIGN_CENTER)
            .setFontSize(17, true)
            .setForegroundColor(Color.BLACK)
            .setBold()
            .append("继续使用该照片将取消原照片的真人认证，建议改为真人照片，确定使用该照片吗？")
            .setFontSize(14, true)
            .setForegroundColor("#6D7278".toColorInt())
        // Confirming calls saveAvatar with the URL the server returned. The other button only
        // closes the dialog, so the avatar stays as it was.
        Dialogs.AlertDialogBuilder(context)
            .setMessage(messageSpan.create())
            .setPositiveButton(
                "确定保存"
            ) { dialogInterface, i ->
                saveAvatar(avatarUrl)
                dialogInterface.dismiss()
            }
            .setNegativeButton(
                "修改"
            ) { dialogInterface: DialogInterface, _ ->
                dialogInterface.dismiss()
            }.create()
            .show()
    }

    private fun onPhotoItemClick(context: ProfileDetailActivity, view: View, position: Int) {
        with(context) {
            // Only a tap on the ADD placeholder reacts. The slot index and the PHOTO target are
            // recorded before the dialog opens, because the crop result reads them later.
            if (photoAdapter.items[position].mode == GalleryMode.ADD) {
                selectedPhotoIndex = position
                uploadTarget = UploadTarget.PHOTO
                showPhotoSourceDialog()
            }
        }
    }

    private fun onVideoItemClick(context: ProfileDetailActivity, view: View, position: Int) {
        with(context) {
            // Only the ADD placeholder reacts, and its index decides where addVideo inserts the
            // uploaded video.
            if (videoAdapter.items[position].mode == GalleryMode.ADD) {
                selectedVideoIndex = position
                showVideoSourceDialog()
            }
        }
    }

    private fun onAvatarClick(context: ProfileDetailActivity, view: View) {
        // The target is set right after the dialog is shown. The crop result reads it only later,
        // in onActivityResult, so it is in place by then.
        context.showPhotoSourceDialog()
        context.uploadTarget = UploadTarget.AVATAR
    }

    private fun onTagEditClick(context: ProfileDetailActivity, view: View) {
        // noFastClick wraps the handler so repeated taps in quick succession do not open the
        // chooser more than once.
        noFastClick(view, TagChooserCallback(context))
    }

    private fun onMobileClick(context: ProfileDetailActivity, view: View) {
        RouteNavigator.navigateToBindMobileForResult(
            context,
            REQUEST_CODE_MOBILE
        )
    }

    private fun onAudioRecordClick(context: ProfileDetailActivity, view: View) {
        AudioRecordActivity.Companion().start(
            context,
            REQUEST_CODE_AUDIO_RECORD
        )
    }

    private fun onNicknameClick(context: ProfileDetailActivity, view: View) {
        RouteNavigator.navigateToNickEdit(
            context,
            context.nickname,
            REQUEST_CODE_NICKNAME
        )
    }

    private fun onSignatureClick(context: ProfileDetailActivity, view: View) {
        EditSignatureActivity.Companion().start(
            context,
            REQUEST_CODE_SIGNATURE,
            context.binding.signatureEditor.text.trim().toString()
        )
    }

    private fun onBirthdayClick(context: ProfileDetailActivity, view: View) {
        // The birthday and height pickers get callbacks holding this activity. Their results then
        // reach updatedFields like the other pickers.
        showBirthdayPicker(context, BirthDateCallback(context), null)
    }

    private fun onHeightClick(context: ProfileDetailActivity, view: View) {
        showHeightPicker(context, HeightCallback(context))
    }

    private fun onProfessionClick(context: ProfileDetailActivity, view: View) {
        showOccupationPicker(context, context.jsonHelper, ProfessionCallback(context))
    }

    private fun onEducationClick(context: ProfileDetailActivity, view: View) {
        context.showEducationPicker()
    }

    private fun onHouseClick(context: ProfileDetailActivity, view: View) {
        context.showHousePicker()
    }

    private fun onMarriageClick(context: ProfileDetailActivity, view: View) {
        context.showMarriagePicker()
    }

    private fun onHometownClick(context: ProfileDetailActivity, view: View) {
        context.showHometownPicker()
    }

    private fun onIncomeClick(context: ProfileDetailActivity, view: View) {
        context.showIncomePicker()
    }

    private fun onPhotoEditToggle(context: ProfileDetailActivity, view: View) {
        // One button serves as both enter and exit. isEditingPhotos decides which one runs, and
        // each method flips the flag.
        if (context.isEditingPhotos) {
            context.exitPhotoEditMode()
        } else {
            context.enterPhotoEditMode()
        }
    }

    private fun onVideoEditToggle(context: ProfileDetailActivity, view: View) {
        if (context.isEditingVideos) {
            context.exitVideoEditMode()
        } else {
            context.enterVideoEditMode()
        }
    }

    /**
     * The getter builds a new ACTION_PICK intent for images on each access, so no launch shares an
     * intent object with another.
     */
    private val pickFromAlbumIntent get() = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

}
