/*
 * Loads province and occupation lists from two JSON files in the app's assets into one lazily
 * created shared instance. init must run before getProvinces or getCityNames, which throw
 * IllegalStateException while their lists are empty; the occupation getters have no such check and
 * return empty lists until loaded. Each loader keeps the parsed beans and builds a parallel list
 * of name lists, so index i of cityNames and occupationNames lines up with index i of provinces
 * and occupations.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.welvidor.ivp.core.data.OccupationBean;
import com.welvidor.ivp.core.data.ProvinceBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class ProfileDataHelper {

    public List<ProvinceBean> provinces = new ArrayList<>();
    public final ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    public List<OccupationBean> occupations = new ArrayList<>();
    public final List<ArrayList<String>> occupationNames = new ArrayList<>();
    /**
     * Volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public volatile static ProfileDataHelper instance;

    public static ProfileDataHelper getInstance() {
        if (instance == null) {
            synchronized (ProfileDataHelper.class) {
                if (instance == null) {
                    instance = new ProfileDataHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Lines are concatenated without line breaks and decoded with the platform default charset; on
     * an IOException the stack trace is printed and whatever was read so far, possibly an empty
     * string, is returned.
     */
    public static String readAssetFile(Context context, String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public List<ProvinceBean> getProvinces() {
        if (provinces.size() == 0) {
            throw new IllegalStateException("you should init JsonHelper first");
        }
        return provinces;
    }

    public ArrayList<ArrayList<String>> getCityNames() {
        if (cityNames.size() == 0) {
            throw new IllegalStateException("you should init JsonHelper first");
        }
        return cityNames;
    }

    /**
     * Each call replaces the bean lists but appends to the final name lists, so a second call
     * doubles the name lists' length.
     */
    public void init(Context context) {
        loadProvinces(context);
        loadOccupations(context);
    }

    public final void loadOccupations(Context context) {
        String json = readAssetFile(context, "occupation.json");
        Type type = new TypeToken<List<OccupationBean>>() {
        }.getType();
        List<OccupationBean> info = JsonUtils.parseJsonList(json, type);
        occupations = info;
        for (int i = 0; i < occupations.size(); i++) {
            ArrayList<String> datas = new ArrayList<>();
            // Copies each occupation's data strings into a fresh list rather than storing the
            // getData() list itself.
            for (int i1 = 0; i1 < info.get(i).getData().size(); i1++) {
                String dataBeans = info.get(i).getData().get(i1);
                datas.add(dataBeans);
            }
            occupationNames.add(datas);
        }
    }

    public final void loadProvinces(Context context) {
        String json = readAssetFile(context, "province.json");
        Type type = new TypeToken<List<ProvinceBean>>() {
        }.getType();
        List<ProvinceBean> info = JsonUtils.parseJsonList(json, type);
        provinces = info;
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> citiesName = new ArrayList<>();
            for (int i1 = 0; i1 < info.get(i).getCities().size(); i1++) {
                // Only the name of each city object is kept.
                String cityName = info.get(i).getCities().get(i1).getCityName();
                citiesName.add(cityName);
            }
            cityNames.add(citiesName);
        }
    }

    public List<OccupationBean> getOccupations() {
        return occupations;
    }

    public List<ArrayList<String>> getOccupationNames() {
        return occupationNames;
    }
}
