package com.welvidor.ivp.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One occupation category of assets/occupation.json with the jobs in it.
 */
public class OccupationBean {
    public String name = "";
    public List<String> data = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public String toString() {
        return name;
    }
}
