package dratalor.evocreo.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sequences.Battle.AI.UserAction;

import java.lang.reflect.Type;

/**
 * Gson round trip for save data, cloud data and multiplayer messages. Generic containers are read
 * with a TypeToken's Type; the third argument of the three-argument forms only fixes the result
 * type for the caller: an element class, or a value of the result type (such as an empty array or
 * the map being replaced).
 */
public final class JSONObjectStringConverter {
    // A battle result names the opponent's action by its abstract base class; the only results that
    // travel, a multiplayer host's, hold the other player's UserAction there.
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(GeneralAction.class,
            (JsonDeserializer<GeneralAction>) (json, type, context) -> context.deserialize(json, UserAction.class)).create();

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
