// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE =
            EntityType.Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.MISC).m_20712_("minecraft:player");
    /** The messages shown on this player's action bar. */
    public final List<Component> actionBar = new ArrayList<>();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();

    public Player(Level level) { super(TYPE, level); }

    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return foodData; }

    /** Keeps what is shown on the action bar; the stand-in has no chat. */
    public void m_5661_(Component message, boolean onActionBar) {
        if (onActionBar) actionBar.add(message);
    }
}
