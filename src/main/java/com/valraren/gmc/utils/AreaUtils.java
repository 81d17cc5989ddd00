package com.valraren.gmc.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.calvemex.library.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valraren.gmc.model.ProvinceModel;
import com.valraren.gmc.vm.UserStateVariable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市数据与省市选择
 */
public class AreaUtils {

    /**
     * Provinces with their cities, shipped in the app's assets.
     */
    private static final String AREA_FILE = "area.json";

    private static List<ProvinceModel> areaData;

    /**
     * All provinces, read from the asset file on first use and kept afterwards.
     */
    public static synchronized List<ProvinceModel> getAreaData() {
        if (areaData == null) {
            areaData = readAreaFile(AppUtils.getApplication());
        }
        return areaData;
    }

    /**
     * The provinces the pickers offer; the same list as getAreaData.
     */
    public static List<ProvinceModel> getProvinces() {
        return getAreaData();
    }

    /**
     * The province's name, or "" for an unknown id.
     */
    public static String getProvinceName(String provinceId) {
        ProvinceModel province = findProvince(getAreaData(), provinceId);
        return province == null ? "" : province.name;
    }

    /**
     * The name of the city in that province, or "" for an unknown id.
     */
    public static String getCityName(String provinceId, String cityId) {
        ProvinceModel.CityModel city = findCity(findProvince(getAreaData(), provinceId), cityId);
        return city == null ? "" : city.name;
    }

    /**
     * Province and city names joined by a space, e.g. "江苏省 南京市"; the province alone when the
     * city is empty or unknown, and "" when the province is unknown.
     */
    public static String getAreaName(List<ProvinceModel> data, String provinceId, String cityId) {
        ProvinceModel province = findProvince(data, provinceId);
        if (province == null) {
            return "";
        }
        ProvinceModel.CityModel city = findCity(province, cityId);
        return city == null ? province.name : province.name + " " + city.name;
    }

    /**
     * Asks for a province, then for one of its cities, and writes both ids and names into state.
     * Nothing changes until a city is picked, or the province is picked when it has no cities.
     */
    public static void showAreaPicker(Context context, List<ProvinceModel> provinces, UserStateVariable state) {
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).name;
        }
        new AlertDialog.Builder(context)
                .setTitle("选择省份")
                .setItems(names, (dialog, which) -> showCityPicker(context, provinces.get(which), state))
                .show();
    }

    private static void showCityPicker(Context context, ProvinceModel province, UserStateVariable state) {
        List<ProvinceModel.CityModel> cities = province.cities == null
                ? new ArrayList<ProvinceModel.CityModel>() : province.cities;
        if (cities.isEmpty()) {
            setArea(state, province, null);
            return;
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).name;
        }
        new AlertDialog.Builder(context)
                .setTitle(province.name)
                .setItems(names, (dialog, which) -> setArea(state, province, cities.get(which)))
                .show();
    }

    private static void setArea(UserStateVariable state, ProvinceModel province, ProvinceModel.CityModel city) {
        state.provinceId.set(province.id);
        state.provinceName.set(province.name);
        state.cityId.set(city == null ? "" : city.id);
        state.cityName.set(city == null ? "" : city.name);
    }

    private static ProvinceModel findProvince(List<ProvinceModel> data, String provinceId) {
        if (data == null || TextUtils.isEmpty(provinceId)) {
            return null;
        }
        for (ProvinceModel province : data) {
            if (provinceId.equals(province.id)) {
                return province;
            }
        }
        return null;
    }

    private static ProvinceModel.CityModel findCity(ProvinceModel province, String cityId) {
        if (province == null || province.cities == null || TextUtils.isEmpty(cityId)) {
            return null;
        }
        for (ProvinceModel.CityModel city : province.cities) {
            if (cityId.equals(city.id)) {
                return city;
            }
        }
        return null;
    }

    private static List<ProvinceModel> readAreaFile(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(AREA_FILE), StandardCharsets.UTF_8)) {
            List<ProvinceModel> provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceModel>>() {
            }.getType());
            return provinces == null ? new ArrayList<ProvinceModel>() : provinces;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/" + AREA_FILE, e);
        }
    }
}
