package com.pritevex.battlepets;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritevex.battlepets.entity.SantaEntity;
import com.pritevex.battlepets.init.EntityInit;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import standin.Launcher;
import standin.Resources;

/** Loads the mod through the stand-in's launcher, as the host would, and sets up what the tests share. */
public final class Host {
    private static final JsonObject LANG = Resources.json(new ResourceLocation("battlepets", "lang/en_us.json"));

    public static Launcher.Loaded load() {
        try {
            return Launcher.load(BattlePets.class);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Santa made by its registered type, added to the level at the given spot. */
    public static SantaEntity santa(Level level, double x, double y, double z) {
        SantaEntity santa = EntityInit.SANTA.get().m_20615_(level);
        santa.m_6034_(x, y, z);
        level.m_7967_(santa);
        return santa;
    }

    /** A mob made by a plain type from the factory, added to the level at the given spot. */
    public static <T extends Mob> T mob(Level level, EntityType.EntityFactory<T> factory, double x, double y, double z) {
        T mob = EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20712_("mob").m_20615_(level);
        mob.m_6034_(x, y, z);
        level.m_7967_(mob);
        return mob;
    }

    public static Player player(Level level, double x, double y, double z) {
        Player player = new Player(level);
        player.m_6034_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    /** The component is translatable, and en_us.json has its key. */
    public static void assertTranslated(Component component) {
        String key = JsonParser.parseString(Component.Serializer.m_130703_(component)).getAsJsonObject().get("translate").getAsString();
        assertTrue(LANG.has(key), key);
    }
}
