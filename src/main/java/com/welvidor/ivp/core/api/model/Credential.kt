package com.welvidor.ivp.core.api.model

/**
 * Upload credential of the object store: the bucket to write to and the base URL files are served
 * from.
 */
class Credential(
    val baseUrl: String? = null,
    val bucketName: String? = null,
)
