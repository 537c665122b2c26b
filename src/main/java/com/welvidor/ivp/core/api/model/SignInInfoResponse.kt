package com.welvidor.ivp.core.api.model

class SignInInfoResponse
