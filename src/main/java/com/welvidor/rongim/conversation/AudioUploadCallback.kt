/*
 * Handles a CosManager upload result for a ConversationFragment: progress is ignored, failure is
 * only logged, and success sends the upload on.
 */
package com.welvidor.rongim.conversation

import app.util.Logger2
import cos.CosManager

private class AudioUploadCallback(
    private val cosManager: CosManager,
    private val fragment: ConversationFragment,
) : CosManager.UploadListener {
    override fun onProgress(progress: Int) {}
    override fun onSuccess(accessUrl: String, bucketName: String, cosPath: String) {
        // fastUrl combines the access URL with the fragment's cosKey, and that result, not
        // accessUrl itself, is what gets sent.
        val imageUrl = cosManager.fastUrl(accessUrl, fragment.cosKey)
        Logger2.e("upload audio com.welvidor.natives.ivp.common.http.success: $accessUrl, fast url: $imageUrl")
        fragment.binding.inputBar.reset()
        fragment.conversationViewModel.sendImageMessage(imageUrl, fragment.imageSource)
    }

    override fun onError() {
        Logger2.e("upload audio failed.")
    }
}
