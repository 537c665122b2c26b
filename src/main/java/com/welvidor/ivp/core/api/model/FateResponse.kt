/*
 * Carries the counters and seek settings for the TA question feature; only seekCondition is var,
 * so callers can replace it after parsing.
 */
package com.welvidor.ivp.core.api.model

data class FateResponse(
    val dayData: Int,
    val endTime: String,
    val remainDayNum: Int, // 剩余可发起几天TA问答
    val remainReceiveNum: Int, //领取TA问答还有几次
    val remainSendNum: Int, //发起TA问答还有几次
    var seekCondition: SeekCondition,
    val seekVipConfig: List<SeekVipConfigItem>,
    val seekVipPrivilege: List<SeekVipPrivilegeItem>
)
