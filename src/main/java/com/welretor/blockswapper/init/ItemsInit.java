/*
 * Declares the two swapper items on a deferred register under the blockswapper namespace; the
 * register only takes effect once BlockSwapper attaches it to the mod bus.
 */
package com.welretor.blockswapper.init;

import com.welretor.blockswapper.BlockSwapper;
import com.welretor.blockswapper.items.BlockSwapperItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemsInit {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BlockSwapper.MOD_ID);

    // Each swapper has the tier of the tool set SwapperInteraction checks for it
    public static final RegistryObject<Item> COPPER_BLOCK_SWAPPER = ITEMS.register("copper_block_swapper",
            () -> new BlockSwapperItem(Tiers.STONE, new Item.Properties()));
    /**
     * Netherite tier lets this one take blocks the copper swapper refuses, such as obsidian at
     * mining level 3 in the tests.
     */
    public static final RegistryObject<Item> NETHERITE_BLOCK_SWAPPER = ITEMS.register("netherite_block_swapper",
            () -> new BlockSwapperItem(Tiers.NETHERITE, new Item.Properties()));
}
