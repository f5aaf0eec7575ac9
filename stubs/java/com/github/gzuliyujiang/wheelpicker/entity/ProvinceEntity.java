// Stand-in for the picker library's province entity (read from city.json).
package com.github.gzuliyujiang.wheelpicker.entity;

public class ProvinceEntity {
    private String name;
    public CityEntity[] cities;

    public String getName() {
        return name;
    }
}
