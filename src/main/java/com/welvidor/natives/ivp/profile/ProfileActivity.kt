/*
 * Shows a profile for the user id passed in the intent. onCreate builds ProfileViewModel through a
 * factory carrying that id and binds it to the layout, then reacts to three LiveData. Each profile
 * emission rebuilds every list adapter in bindLists, blockedState true raises an unfollow
 * confirmation, and each imUser value opens the conversation route. The binding field is lateinit
 * and must be set by setContentViewByDataBinding before onCreate's body reads it.
 */
package com.welvidor.natives.ivp.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseRechargeActivity
import app.databinding3.ActivityProfileBinding
import app.profile.BadgeAdapter
import app.profile.GalleryAdapter
import app.profile.GuardianAdapter
import app.profile.LoverAdapter
import app.profile.ProfileGiftAdapter
import app.profile.ProfileViewModel
import app.profile.ProfileViewModelFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.ProfileInfo
import ui.dialog.Dialogs

/**
 * A host's or user's profile as the gateway holds it (ProfileViewModel): levels, fans and follows,
 * badges, guardians, lovers, gallery, gifts; follow, open the chat or enter the live room.
 */
@Route(path = "/app/activity/profile")
class ProfileActivity : BaseRechargeActivity() {

    companion object {
        fun start(context: Context, userId: Int, nickname: String) {
            context.startActivity(
                Intent(context, ProfileActivity::class.java)
                    .putExtra("userId", userId)
                    .putExtra("nickname", nickname)
            )
        }
    }

    private lateinit var binding: ActivityProfileBinding
    private lateinit var viewModel: ProfileViewModel
    private var userId = 0

    override fun setContentViewByDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the id is 0, and that 0 goes to the view model factory.
        userId = intent.getIntExtra("userId", 0)
        // ViewModelProvider keeps one view model per activity across configuration changes; the
        // factory, and so the id, only matters when it is first created.
        viewModel = ViewModelProvider(this, ProfileViewModelFactory(userId))[ProfileViewModel::class.java]
        // The lifecycle owner lets the layout's binding expressions observe the view model's
        // LiveData.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.profileBack.setOnClickListener { finish() }

        viewModel.profile.observe(this) { bindLists(it) }
        // A click on "following" asks first; the view model unfollows only after the confirmation.
        viewModel.blockedState.observe(this) { confirm ->
            if (confirm) {
                Dialogs.AlertDialogBuilder(this)
                    .setMessage(getString(R.string.profile_unfollow_confirm))
                    .setPositiveButton("确定") { dialog, _ ->
                        viewModel.unfollow()
                        dialog.dismiss()
                    }
                    .setNegativeButton("取消", null)
                    .create()
                    .show()
            }
        }
        viewModel.imUser.observe(this) {
            // Every imUser emission navigates, handing the user over as the parcelable
            // "target_user".
            ARouter.getInstance().build("/rong/activity/conversation")
                .withParcelable("target_user", it).navigation()
        }
    }

    private fun bindLists(info: ProfileInfo) {
        binding.badgeList.adapter = BadgeAdapter(viewModel.padBadgeIds(info.badgeIds))

        binding.guardList.adapter = GuardianAdapter(info.guardList)
        // Each list has its own empty view, shown when that list has no items.
        binding.guardEmpty.visibility = if (info.guardList.isEmpty()) View.VISIBLE else View.GONE
        binding.loveList.adapter = LoverAdapter(info.loveList)
        binding.loveEmpty.visibility = if (info.loveList.isEmpty()) View.VISIBLE else View.GONE

        // Videos show their length as mm:ss, as the gallery page does; photos have none.
        val gallery = info.galleryList.mapTo(ArrayList()) {
            // For example, a duration of 125 gives "02:05"; minutes are not capped, so 3725 gives
            // "62:05".
            val length = if (it.duration > 0) "%02d:%02d".format(it.duration / 60, it.duration % 60) else ""
            GalleryUiModel(it.url, length, it.cover, it.duration > 0, 0)
        }
        binding.galleryLayout.visibility = if (gallery.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter is built on every profile emission, replacing the previous one.
        val galleryAdapter = GalleryAdapter()
        binding.galleryList.adapter = galleryAdapter
        galleryAdapter.setData(gallery)
        galleryAdapter.setOnItemClick { _, position ->
            GalleryPagerActivity.Companion().start(this, "", position, gallery)
        }
        binding.galleryMore.setOnClickListener {
            // The more button uses the intent's userId but the nickname from the loaded profile.
            GalleryActivity.Companion().start(this, userId, info.nickname)
        }

        binding.giftList.adapter = ProfileGiftAdapter(viewModel.toGiftUiModels(info.giftList))
    }
}
