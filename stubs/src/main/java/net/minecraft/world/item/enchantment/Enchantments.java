// Stand-in for the game.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

// Silk touch, mending and unbreaking.
public class Enchantments {
    /**
     * Unlike the game, silk touch here accepts fortune.
     */
    public static final Enchantment f_44985_ = new Enchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.DIGGER) {},
            f_44962_ = new MendingEnchantment(Enchantment.Rarity.RARE, EquipmentSlot.MAINHAND),
            f_44986_ = new Enchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.DIGGER) {};
}
