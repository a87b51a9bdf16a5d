// Stand-in for the game.
package net.minecraft.world.item;

public record Tier(int level, int uses) {
}
