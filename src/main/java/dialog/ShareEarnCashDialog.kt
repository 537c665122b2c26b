package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.common.ShareUtils
import app.image.ImageLoader
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.welvidor.natives.ivp.sdk.R

/**
 * 分享赚现金：展示分享海报，点击分享到微信朋友圈
 */
class ShareEarnCashDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_share_earn_cash, container, false)
        val imgUrl = requireArguments().getString(ARG_IMG_URL).orEmpty()
        ImageLoader.load(requireContext(), view.findViewById<ImageView>(R.id.share_earn_cash_image)!!, imgUrl)
        view.findViewById<Button>(R.id.share_earn_cash_share)!!.setOnClickListener {
            val activity = requireActivity()
            // the poster is fetched off the main thread, then handed to WeChat
            Thread {
                val bitmap = ImageLoader.loadBitmap(activity, imgUrl) ?: return@Thread
                activity.runOnUiThread { ShareUtils.shareImage(activity, bitmap, SendMessageToWX.Req.WXSceneTimeline) }
            }.start()
            dismiss()
        }
        return view
    }

    companion object {
        private const val ARG_IMG_URL = "img_url"

        fun create(imgUrl: String): ShareEarnCashDialog {
            return ShareEarnCashDialog().apply { arguments = Bundle().apply { putString(ARG_IMG_URL, imgUrl) } }
        }
    }
}
