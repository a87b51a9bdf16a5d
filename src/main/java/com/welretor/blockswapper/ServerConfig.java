/*
 * Defines the mod's server settings on one shared builder and exposes them through static getters.
 * Field order matters: every define call must run before BUILDER.build() on SPEC, so new settings
 * belong above it. Each getter reads the live value on every call, so a change made with set, as
 * the tests do, counts at once.
 */
package com.welretor.blockswapper;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * Defaults to true; the tests show creative players then pass the tier check and both block
     * lists.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> CREATIVE_AFFECT = BUILDER.define("creativeAffect", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> FATIGUE_AFFECT = BUILDER.define("fatigueAffect", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> CAN_PLANT = BUILDER.define("canPlant", true);
    // Registry names of the blocks that may not be swapped, or excavated
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SWAP_DISABLED =
            BUILDER.defineList("swapDisabled", List.of(), name -> name instanceof String);
    /**
     * Same format as SWAP_DISABLED; the validator admits only String entries.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> EXCAVATE_DISABLED =
            BUILDER.defineList("excavateDisabled", List.of(), name -> name instanceof String);
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENCHANTMENT_ENABLED = BUILDER.define("enchantmentEnabled", true);
    // Where Excavating can be had
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_TABLE = BUILDER.define("enableTable", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_TRADE = BUILDER.define("enableTrade", true);
    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_LOOT = BUILDER.define("enableLoot", true);

    public static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean doesCreativeAffect() { return CREATIVE_AFFECT.get(); }

    public static boolean doesFatigueAffect() { return FATIGUE_AFFECT.get(); }

    public static boolean canPlant() { return CAN_PLANT.get(); }

    public static boolean getSwapDisabled(Block block) { return isListed(SWAP_DISABLED, block); }

    public static boolean getExcavateDisabled(Block block) { return isListed(EXCAVATE_DISABLED, block); }

    public static boolean getEnchantmentEnabled() { return ENCHANTMENT_ENABLED.get(); }

    /**
     * Reads whichever Boolean setting it is given, so one method serves ENABLE_TABLE, ENABLE_TRADE
     * and ENABLE_LOOT.
     */
    public static boolean getEnchantmentSource(ForgeConfigSpec.ConfigValue<Boolean> source) { return source.get(); }

    /**
     * Compares the block's registry key as namespace:path text, so an oak log registered as
     * minecraft:oak_log matches only that exact string, not oak_log alone.
     */
    private static boolean isListed(ForgeConfigSpec.ConfigValue<List<? extends String>> list, Block block) {
        return list.get().contains(ForgeRegistries.BLOCKS.getKey(block).toString());
    }
}
