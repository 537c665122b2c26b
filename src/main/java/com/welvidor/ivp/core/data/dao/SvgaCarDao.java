/*
 * Answers whether a car with a given number is stored on the device.
 */
package com.welvidor.ivp.core.data.dao;

import app.util.ObjectBoxHolder;

import com.welvidor.ivp.core.data.SvgaCar;

/**
 * The cars whose animations the device holds.
 */
public class SvgaCarDao {

    /**
     * Loads every stored car and scans them in order; an empty box gives false.
     */
    public static boolean containsCar(int carSn) {
        for (SvgaCar car : ObjectBoxHolder.getStore().boxFor(SvgaCar.class).getAll()) {
            if (car.getCarSn() == carSn) {
                return true;
            }
        }
        return false;
    }
}
