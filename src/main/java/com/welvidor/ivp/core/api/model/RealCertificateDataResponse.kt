package com.welvidor.ivp.core.api.model

/**
 * The face-verification order (getAuthParams) that RealCertificateDialog hands to the face SDK.
 */
data class RealCertificateDataResponse(
    val faceId: String = "",
    val orderNo: String = "",
    val wbappid: String = "",
    val version: String = "",
    val nonce: String = "",
    val userId: String = "",
    val sign: String = "",
)
