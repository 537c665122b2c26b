/*
 * An ObjectBox entity pairing a long car serial number with its tips text under a long id, with a
 * getter and setter for each field. SvgaCarCursor.put writes the id the store assigns back into
 * id.
 */
package com.welvidor.ivp.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A car's serial number (carSn) with its tips text.
 */
@Entity
public class SvgaCar {
    @Id
    private long id;
    private long carSn;
    private String tips;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCarSn() {
        return carSn;
    }

    public void setCarSn(long carSn) {
        this.carSn = carSn;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
