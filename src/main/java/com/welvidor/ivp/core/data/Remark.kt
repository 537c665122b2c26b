/*
 * Stores a string map per user as rows of the Room table remark, keyed by userId.
 */
package com.welvidor.ivp.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.HashMap

/**
 * The caller supplies userId because it is not generated, and the remarks map is persisted through
 * HashMapTypeConverter.
 */
@Entity(tableName = "remark")
data class Remark(
    @PrimaryKey(autoGenerate = false)
    var userId: String,
    @TypeConverters(HashMapTypeConverter::class)
    var remarks: HashMap<String, String>
)
