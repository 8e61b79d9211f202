// Stand-in for the host, written from its callers.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

/** Keeps its goals; the stand-in runs no AI. */
public class GoalSelector {
    public final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new Entry(priority, goal)); }

    public record Entry(int priority, Goal goal) {}
}
