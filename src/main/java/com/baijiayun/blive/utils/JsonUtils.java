/*
 * Builds one shared Gson instance when the class loads. It is set up so that four BLiveDef types
 * are written as one primitive code each, not as JSON objects. Each nested serializer turns one
 * type into a JsonPrimitive taken from that type's own getter. Callers use the public gson field
 * directly.
 */
package com.baijiayun.blive.utils;

import com.baijiayun.blive.context.BLiveDef;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class JsonUtils {

    private static final String TAG = "JsonUtils";
    /**
     * Public and non-final, and assigned once in the static block; anything that reassigns it
     * changes serialization for every caller.
     */
    public static Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Without this, Gson throws when asked to write NaN or infinite float and double values;
        // with it, they are written as they are.
        gsonBuilder.serializeSpecialFloatingPointValues();
        // The adapters only implement JsonSerializer, so parsing JSON into these types still uses
        // Gson's default handling.
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveLayoutMode.class, new BLiveLayoutModeSerializer());
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveRoleType.class, new BLiveRoleTypeSerializer());
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveFitMode.class, new BLiveFitModeSerializer());
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveResolution.class, new BLiveResolutionSerializer());
        gson = gsonBuilder.create();
    }

    public static class BLiveLayoutModeSerializer implements JsonSerializer<BLiveDef.BLiveLayoutMode> {

        /**
         * The constructor is private, so only JsonUtils itself can create this serializer for the
         * registration above.
         */
        private BLiveLayoutModeSerializer() {}

        @Override
        public JsonElement serialize(BLiveDef.BLiveLayoutMode src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes just the getLayout() value, so a field of this type shows up as a bare number
            // or string in the output.
            return new JsonPrimitive(src.getLayout());
        }
    }

    public static class BLiveRoleTypeSerializer implements JsonSerializer<BLiveDef.BLiveRoleType> {

        private BLiveRoleTypeSerializer() {}

        @Override
        public JsonElement serialize(BLiveDef.BLiveRoleType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getType());
        }
    }

    public static class BLiveFitModeSerializer implements JsonSerializer<BLiveDef.BLiveFitMode> {

        private BLiveFitModeSerializer() {}

        @Override
        public JsonElement serialize(BLiveDef.BLiveFitMode src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getMode());
        }
    }

    public static class BLiveResolutionSerializer implements JsonSerializer<BLiveDef.BLiveResolution> {

        private BLiveResolutionSerializer() {}

        @Override
        public JsonElement serialize(BLiveDef.BLiveResolution src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getType());
        }
    }
}
