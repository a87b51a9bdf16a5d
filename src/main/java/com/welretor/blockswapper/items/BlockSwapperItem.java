/*
 * Tiered tool item that keeps the inherited durability and allows only four enchantments at the
 * enchanting table.
 */
package com.welretor.blockswapper.items;

import com.welretor.blockswapper.init.EnchantmentsInit;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;

public class BlockSwapperItem extends TieredItem {

    private Tier tier;

    public BlockSwapperItem(Tier tier, Item.Properties builder) {
        super(tier, builder);
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        // Delegates unchanged, so durability stays whatever the parent class computes.
        return super.getMaxDamage(stack);
    }

    public boolean canApplyAtEnchantingTable(ItemStack itemStack, Enchantment enchantment) {
        // Compares by identity against three built-in enchantment constants and the mod's
        // registered excavating entry, and returns false for every other enchantment.
        return enchantment == Enchantments.f_44985_ || enchantment == Enchantments.f_44962_ || enchantment == Enchantments.f_44986_ || enchantment == EnchantmentsInit.EXCAVATING.get();
    }
}
