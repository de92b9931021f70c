// Stand-in for the common library's Gson helper.
package net.crafti.common.utils.gson;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class GsonProvider {
    public static final Gson GSON = new Gson();

    public static String toString(JsonElement element) {
        return GSON.toJson(element);
    }

    public static JsonElement readElement(String string) {
        return JsonParser.parseString(string);
    }
}
