// Stand-in for the host, written from its callers.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** A text component, kept as its JSON form. */
public class Component {
    protected final JsonObject json;

    Component(JsonObject json) { this.json = json; }

    public static MutableComponent m_237115_(String key) { return with("translate", key); }
    public static MutableComponent m_237119_() { return with("text", ""); }

    private static MutableComponent with(String field, String value) {
        JsonObject json = new JsonObject();
        json.addProperty(field, value);
        return new MutableComponent(json);
    }

    @Override
    public boolean equals(Object o) { return o instanceof Component c && json.equals(c.json); }

    @Override
    public int hashCode() { return json.hashCode(); }

    @Override
    public String toString() { return json.toString(); }

    public static class Serializer {
        public static String m_130703_(Component component) { return component.json.toString(); }
        /**
         * Accepts only a JSON object, while the game also reads plain strings and arrays.
         */
        public static MutableComponent m_130701_(String json) { return new MutableComponent(JsonParser.parseString(json).getAsJsonObject()); }
    }
}
