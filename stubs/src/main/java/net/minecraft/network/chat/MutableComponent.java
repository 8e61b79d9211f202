// Stand-in for the host, written from its callers.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.ChatFormatting;

public class MutableComponent extends Component {
    MutableComponent(JsonObject json) { super(json); }

    public MutableComponent m_130940_(ChatFormatting format) {
        json.addProperty("color", format.name().toLowerCase(Locale.ROOT));
        return this;
    }
}
