package com.welvidor.ivp.core.api.model

/**
 * Every tag a user can choose (type 0 hobbies, others character and appearance) and the ones the
 * user holds now.
 */
class TagListResponse(
    val tagList: List<TagBean> = emptyList(),
    val selectedList: List<TagBean> = emptyList(),
)
