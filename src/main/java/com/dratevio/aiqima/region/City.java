/*
 * Holds a city's name and its list of districts. The list is stored and returned as the same
 * reference it was given, and toString prints both under the label CityModel.
 */
package com.dratevio.aiqima.region;

import java.util.List;

public class City {
    private String name;
    private List districtList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDistrictList(List districtList) {
        this.districtList = districtList;
    }

    public List getDistrictList() {
        return districtList;
    }

    @Override
    public String toString() {
        return "CityModel [name=" + name + ", districtList=" + districtList + "]";
    }
}
