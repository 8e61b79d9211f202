// Stand-in for the host, written from its callers.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;

/** Finds the mod's resources on the class path, under assets/; a missing one is an error. */
public final class Resources {
    private Resources() {}

    public static URL find(ResourceLocation id) {
        URL url = Resources.class.getResource("/assets/" + id.namespace() + "/" + id.path());
        if (url == null) throw new IllegalStateException("Missing resource " + id);
        return url;
    }

    public static JsonObject json(ResourceLocation id) {
        try (Reader reader = new InputStreamReader(find(id).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
