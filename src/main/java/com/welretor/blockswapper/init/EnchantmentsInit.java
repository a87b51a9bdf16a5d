/*
 * Registers the mod's single enchantment, Excavating, on a deferred register under the
 * blockswapper namespace; BlockSwapper attaches the register to the mod bus, and EXCAVATING can be
 * read only after registration has run.
 */
package com.welretor.blockswapper.init;

import com.welretor.blockswapper.BlockSwapper;
import com.welretor.blockswapper.enchantments.ExcavatingEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentsInit {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, BlockSwapper.MOD_ID);

    public static final RegistryObject<Enchantment> EXCAVATING = ENCHANTMENTS.register("excavating",
            () -> new ExcavatingEnchantment(Enchantment.Rarity.VERY_RARE, EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND));
}
