package dratalor.evocreo.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson round trip for save data, cloud data and multiplayer messages. Generic containers are read
 * with a TypeToken's Type; the third argument of the three-argument forms only fixes the result
 * type for the caller: an element class, or a value of the result type (such as an empty array or
 * the map being replaced).
 */
public final class JSONObjectStringConverter {
    private static final Gson GSON = new Gson();

    private JSONObjectStringConverter() {
    }

    public static String objectToString(Object pObject) {
        return GSON.toJson(pObject);
    }

    public static String objectToString(Object pObject, Type pType) {
        return GSON.toJson(pObject, pType);
    }

    public static <T> T stringToObject(String pJson, Class<T> pClass) {
        return GSON.fromJson(pJson, pClass);
    }

    public static <T> T stringToObject(String pJson, Type pType, Class<?> pElementClass) {
        return GSON.fromJson(pJson, pType);
    }

    public static <T> T stringToObject(String pJson, Type pType, T pSample) {
        return GSON.fromJson(pJson, pType);
    }
}
