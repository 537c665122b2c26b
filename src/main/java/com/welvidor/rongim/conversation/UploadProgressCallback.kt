/*
 * The BooleanRef is shared with the caller and is the only mutable state here. Every callback
 * launches its work on the fragment's lifecycleScope.
 */
package com.welvidor.rongim.conversation

import androidx.lifecycle.lifecycleScope
import app.util.ToastUtils
import com.welvidor.ivp.core.api.model.MessagePrefix
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import cos.CosManager

/**
 * Upload callback: sends the prefixed message on the first progress event and the uploaded URL on success.
 */
class UploadProgressCallback(
    private val launched: Ref.BooleanRef,
    private val fragment: ConversationFragment,
    private val filePath: String,
    private val prefix: MessagePrefix,
    private val type: Int,
    private val duration: Int,
) : CosManager.UploadListener {
    override fun onProgress(progress: Int) {
        // Guards against repeated progress callbacks. For example, progress 10, 40 and 90 send the
        // prefixed message once, because the flag is set before the launch.
        if (!launched.element) {
            launched.element = true
            fragment.lifecycleScope.launch {
                fragment.conversationViewModel.sendPrefixedMessage(
                    fileUrl = filePath,
                    prefix = prefix,
                    prefixType = type,
                )
            }
        }
    }

    override fun onSuccess(accessUrl: String, bucketName: String, cosPath: String) {
        fragment.lifecycleScope.launch {
            // Runs whether or not a progress event came first. filePath is passed as cacheKey, the
            // same value sent earlier as fileUrl.
            fragment.conversationViewModel.sendTextMessage(
                uploadUrl = accessUrl,
                duration = duration,
                localPrefixType = type,
                cacheKey = filePath,
            )
        }
    }

    override fun onError() {
        fragment.lifecycleScope.launch {
            ToastUtils.showShortToast("上传失败，请重试")
            // Shows the toast first, then calls uploadAudio again with the same path and duration,
            // marked isRetry.
            fragment.conversationViewModel.uploadAudio(filePath, duration, isRetry = true)
        }
    }
}
