// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class Item {
    /**
     * Properties are ignored, unlike the game.
     */
    public Item(Properties properties) {
    }

    public boolean m_8096_(BlockState state) { return false; }
    public ItemStack m_7968_() { return new ItemStack(this, 1); }
    public int getMaxDamage(ItemStack stack) { return 0; }

    public static class Properties {
    }
}
