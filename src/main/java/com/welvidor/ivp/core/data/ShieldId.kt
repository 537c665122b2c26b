package com.welvidor.ivp.core.data

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * A blocked user, the same shape as FocusId. Keep id at 0 for new objects; ObjectBox assigns the
 * id on put.
 */
@Entity
data class ShieldId(
    @Id
    var id: Long = 0,
    var userId: String = ""
)
