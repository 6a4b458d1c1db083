/*
 * Holds a province's name and the list given through setCityList, stored by reference without
 * copying. toString prints both under the label ProvinceModel.
 */
package com.dratevio.aiqima.region;

import java.util.List;

public class Province {
    private String name;
    private List cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCityList(List cityList) {
        this.cityList = cityList;
    }

    public List getCityList() {
        return cityList;
    }

    @Override
    public String toString() {
        return "ProvinceModel [name=" + name + ", cityList=" + cityList + "]";
    }
}
