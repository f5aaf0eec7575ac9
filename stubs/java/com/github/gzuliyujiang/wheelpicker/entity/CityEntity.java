// Stand-in for the picker library's city entity (read from city.json).
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity {
    private String name;

    public String getName() {
        return name;
    }
}
