package com.welvidor.ivp.core.data;

public class SocialGiftResponse {
}
