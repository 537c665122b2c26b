package com.welvidor.ivp.core.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A car as stored on the device: its price in gold, days and whether it can be bought.
 */
@Entity
public class Car {
    @Id
    public long id;
    public int carId;
    public String desc;
    public int canBuy;
    public int days;
    public int gold;
    public String remark;
    public String name;
}
