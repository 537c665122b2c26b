/*
 * Holds a single status code whose default value is 0.
 */
package com.welvidor.ivp.core.api.model

class VideoMatchFreeResponse(val status: Int = 0)
