/*
 * Defines an enchantment in the digger category whose availability is governed by server
 * configuration. A master enabled flag gates every source check, and separate source flags for
 * table, trade and loot decide where it can appear. Its cost scales at 25 per level, and it
 * refuses to combine with Mending. It applies only to the netherite block swapper item and one
 * vanilla item.
 */
package com.welretor.blockswapper.enchantments;

import com.welretor.blockswapper.ServerConfig;
import com.welretor.blockswapper.init.ItemsInit;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.MendingEnchantment;

public class ExcavatingEnchantment extends Enchantment {

    public ExcavatingEnchantment(Rarity pRarity, EquipmentSlot... slots) {
        super(pRarity, EnchantmentCategory.DIGGER, slots);
    }

    // Minimum enchanting cost for the given level
    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Level 1 gives a minimum cost of 25, and level 2 gives 50.
        return 25*pEnchantmentLevel;
    }

    // Maximum enchanting cost for the given level
    @Override
    public int m_6175_(int pEnchantmentLevel) {
        // The window is always 50 wide, so level 1 spans 25 to 75.
        return m_6183_(pEnchantmentLevel) + 50;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    // Cannot be combined with Mending
    @Override
    public boolean m_5975_(Enchantment pOther) {
        // After excluding Mending, the superclass compatibility rules still apply.
        return !(pOther instanceof MendingEnchantment) && super.m_5975_(pOther);
    }

    // Treated as a treasure enchantment when it is not obtainable from the enchanting table
    @Override
    public boolean m_6591_() {
        // When the master flag is off, this returns false even if the table source is disabled.
        return (ServerConfig.getEnchantmentEnabled() && !ServerConfig.getEnchantmentSource(ServerConfig.ENABLE_TABLE));
    }

    @Override
    public boolean m_6594_() {
        return (ServerConfig.getEnchantmentEnabled() && ServerConfig.getEnchantmentSource(ServerConfig.ENABLE_TRADE));
    }

    @Override
    public boolean m_6592_() {
        return (ServerConfig.getEnchantmentEnabled() && ServerConfig.getEnchantmentSource(ServerConfig.ENABLE_LOOT));
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack pStack) {
        // The master flag, the table source flag and an item match must all hold.
        return (ServerConfig.getEnchantmentEnabled() && ServerConfig.getEnchantmentSource(ServerConfig.ENABLE_TABLE) && (pStack.m_41720_() == ItemsInit.NETHERITE_BLOCK_SWAPPER.get() || pStack.m_41720_() == Items.f_42517_));
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        // Unlike the table check, this does not consult the table source flag.
        return (pStack.m_41720_() == ItemsInit.NETHERITE_BLOCK_SWAPPER.get() || pStack.m_41720_() == Items.f_42517_) && ServerConfig.getEnchantmentEnabled();
    }

    /**
     * Depends only on the master flag and ignores every source flag.
     */
    @Override
    public boolean isAllowedOnBooks() { return ServerConfig.getEnchantmentEnabled(); }
}
