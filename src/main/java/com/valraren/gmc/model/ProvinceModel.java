package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * A province of the area list (assets/area.json), with its cities. Ids are numeric strings.
 */
public class ProvinceModel implements Entity {

    public String id;
    public String name;
    public List<CityModel> cities;

    /**
     * A city of a province.
     */
    public static class CityModel implements Entity {
        public String id;
        public String name;
    }
}
