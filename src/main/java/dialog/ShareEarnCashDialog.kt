/*
 * Shows a share poster from the image URL given to create, with buttons to share it to a WeChat
 * chat or to Moments, save it, or cancel. Each of the three poster actions goes through
 * withPoster. withPoster loads the poster as a bitmap on a new thread and closes the dialog at
 * once. It then runs the action on the UI thread with the activity it captured before closing.
 */
package dialog

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.common.ShareUtils
import app.databinding2.ShareDialogBinding
import app.image.ImageLoader
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.welvidor.natives.ivp.sdk.R

/**
 * 分享赚现金：展示分享海报，分享给微信好友、朋友圈，或保存海报
 */
class ShareEarnCashDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ShareDialogBinding.inflate(inflater, container, false)
        // A dialog built without create has no URL, and this falls back to an empty string.
        val imgUrl = requireArguments().getString(ARG_IMG_URL).orEmpty()
        ImageLoader.load(requireContext(), binding.poster, imgUrl)
        binding.shareWx.setOnClickListener {
            // WXSceneSession sends the poster to a single WeChat chat, while WXSceneTimeline below
            // posts it to Moments.
            withPoster(imgUrl) { activity, bitmap -> ShareUtils.shareImage(activity, bitmap, SendMessageToWX.Req.WXSceneSession) }
        }
        binding.shareFriends.setOnClickListener {
            withPoster(imgUrl) { activity, bitmap -> ShareUtils.shareImage(activity, bitmap, SendMessageToWX.Req.WXSceneTimeline) }
        }
        binding.save.setOnClickListener {
            withPoster(imgUrl) { activity, bitmap ->
                if (ImageLoader.saveBitmap(activity, bitmap, "share_${System.currentTimeMillis()}.jpg")) {
                    // The toast shows only when saveBitmap reports success, so a failed save stays
                    // silent.
                    Toast.makeText(activity, R.string.share_poster_saved, Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.cancelShare.setOnClickListener { dismiss() }
        return binding.root
    }

    // the poster is fetched off the main thread, then handed on
    private fun withPoster(imgUrl: String, action: (Activity, Bitmap) -> Unit) {
        // The activity is read before dismiss, because the fragment is detached by the time the
        // thread finishes.
        val activity = requireActivity()
        Thread {
            // When the bitmap can't be loaded, the thread ends and the action never runs.
            val bitmap = ImageLoader.loadBitmap(activity, imgUrl) ?: return@Thread
            activity.runOnUiThread { action(activity, bitmap) }
        }.start()
        // The dialog closes right away, before the bitmap has loaded.
        dismiss()
    }

    companion object {
        private const val ARG_IMG_URL = "img_url"

        fun create(imgUrl: String): ShareEarnCashDialog {
            return ShareEarnCashDialog().apply { arguments = Bundle().apply { putString(ARG_IMG_URL, imgUrl) } }
        }
    }
}
