// Stand-in for the game.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Not treasure-only here, unlike the game.
 */
public class MendingEnchantment extends Enchantment {
    public MendingEnchantment(Rarity rarity, EquipmentSlot... slots) { super(rarity, EnchantmentCategory.DIGGER, slots); }
}
