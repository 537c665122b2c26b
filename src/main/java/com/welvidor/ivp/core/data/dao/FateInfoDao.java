package com.welvidor.ivp.core.data.dao;

import javax.inject.Inject;

/**
 * The fate (matched stranger) conversations kept on the device.
 */
public class FateInfoDao {

    @Inject
    public FateInfoDao() {
    }
}
