// Stand-in for the game.
package net.minecraft.world.effect;

import java.util.*;

public class MobEffect {
    private static final Map<Integer, MobEffect> BY_ID = new HashMap<>();

    /**
     * Unlike the game, unknown ids still give an effect.
     */
    public static MobEffect m_19453_(int id) { return BY_ID.computeIfAbsent(id, i -> new MobEffect()); }
}
