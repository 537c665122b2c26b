package com.welvidor.ivp.core.api.model

/** The user's store (v1/user/storage/list); stuffType 2 entries are gifts. */
class GiftStoreResponse(val stuffList: List<GiftStoreBean> = emptyList())

class GiftStoreBean(
    val stuffSn: Int = 0,
    val stuffTips: String = "",
    val stuffType: Int = 0,
    val stuffNum: Int = 0,
)
