// Stand-in for the picker library's county entity; city.json has no counties, so its name is empty.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    public String getName() {
        return "";
    }
}
