// Stand-in for the game.
package net.minecraft.world.item;

public class Tiers {
    public static final Tier STONE = new Tier(1, 131), NETHERITE = new Tier(4, 2031);
}
