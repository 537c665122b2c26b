/*
 * Carries two TaskBean lists, dailyList and list, with no extra behaviour.
 */
package com.welvidor.ivp.core.api.model

data class DailyTaskListResponse(
    val dailyList: List<TaskBean>,
   
    val list: List<TaskBean>
) {

}
