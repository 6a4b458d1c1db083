/*
 * Pairs a district name with a zip code, set either through the two-argument constructor or
 * through the setters. The no-argument constructor leaves both null, and toString labels the pair
 * DistrictModel.
 */
package com.dratevio.aiqima.region;

public class District {
    private String name;
    private String zipcode;

    public District() {
        super();
    }

    public District(String name, String zipcode) {
        super();
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    @Override
    public String toString() {
        return "DistrictModel [name=" + name + ", zipcode=" + zipcode + "]";
    }
}
