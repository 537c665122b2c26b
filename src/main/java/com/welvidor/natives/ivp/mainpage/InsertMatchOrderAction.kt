/*
 * Maps an audio call record to an order row and stores it through the activity's DAO, logging
 * expireTime read as seconds.
 */
package com.welvidor.natives.ivp.mainpage

import com.welvidor.ivp.core.data.AudioCallInfo
import java.util.Date
import mapper.AudioCallMapper
import app.util.Logger2

class InsertMatchOrderAction(
    private val info: AudioCallInfo,
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        val item = AudioCallMapper.toAVOrder(info)
        // expireTime is multiplied by 1000 because Date expects milliseconds, so 1700000000
        // becomes 1700000000000.
        Logger2.info("Match order expire time: ${Date(info.expireTime * 1000)}")
        activity.orderDao.insert(item)
    }
}
