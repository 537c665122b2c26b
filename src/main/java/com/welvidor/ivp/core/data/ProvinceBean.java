/*
 * Plain holder beans whose fields start empty, so an untouched instance has an empty name and an
 * empty city list, not null.
 */
package com.welvidor.ivp.core.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One province of assets/province.json with its cities.
 */
public class ProvinceBean {
    public String name = "";
    public List<CityBean> cities = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<CityBean> getCities() {
        return cities;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class CityBean {
        public String cityName = "";

        public String getCityName() {
            return cityName;
        }
    }
}
