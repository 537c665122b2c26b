/*
 * An ObjectBox entity that stores one user ID string; an id of 0 lets ObjectBox assign the key on
 * put.
 */
package com.welvidor.ivp.core.data

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class FocusId(
    @Id
    var id: Long = 0,
    var userId: String = ""
)
