/*
 * Room type converter that stores a String-to-String HashMap as JSON text and reads it back with
 * Gson. Because it is a provided converter, an instance must be registered with the database
 * builder.
 */
package com.welvidor.ivp.core.data;

import androidx.room.ProvidedTypeConverter;
import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ProvidedTypeConverter
public final class HashMapTypeConverter {

    @TypeConverter
    @NotNull
    public final String mapToString(@Nullable HashMap<String, String> value) {
        // A null map becomes "", which stringToMap turns into an empty map, so null does not
        // survive a round trip.
        return value == null ? "" : new Gson().toJson(value);
    }

    @TypeConverter
    @NotNull
    public final HashMap<String, String> stringToMap(@NotNull String value) {
        HashMap<String, String> map = new Gson().fromJson(
                value,
                new TypeToken<HashMap<String, String>>() {}.getType()
        );
        // Gson returns null for empty input, and this swap makes the result non-null.
        return map == null ? new HashMap<>() : map;
    }

}
