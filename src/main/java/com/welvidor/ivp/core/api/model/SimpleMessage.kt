/*
 * Holds one mutable message string, empty until it is assigned.
 */
package com.welvidor.ivp.core.api.model

class SimpleMessage(var message: String = "")
