/*
 * Declares no members, so an instance carries no response data.
 */
package com.welvidor.ivp.core.api.model

class Newer7dayTaskResponse
