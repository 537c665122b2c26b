package com.welvidor.ivp.core.api;

/**
 * Retrofit service of the mobile host; its endpoints come in with their callers.
 */
public interface MobileApiService {
}
