/*
 * Names a gift by id and name and pairs it with a number.
 */
package com.welvidor.ivp.core.api.model

data class Gift(
    var id: Int,
    var name: String,
    var number: Int
)
