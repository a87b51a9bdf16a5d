// Stand-in for the game.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    public boolean creative, adventure;

    public boolean m_7500_() { return creative; }
    /**
     * Ignores its arguments, which the game consults.
     */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return !adventure; }
}
