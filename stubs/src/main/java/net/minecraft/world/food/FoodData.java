// Stand-in for the host, written from its callers.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturation = 5;

    public boolean m_38721_() { return foodLevel < 20; }
    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }
    public void m_38717_(float saturation) { this.saturation = saturation; }
    public int getFoodLevel() { return foodLevel; }
    public float getSaturationLevel() { return saturation; }
}
