/*
 * Mod entry point: the constructor attaches the item and enchantment registers to the mod event
 * bus, registers the server config, and puts SwapperInteraction's static handlers on the game bus,
 * where right-click events are posted.
 */
package com.welretor.blockswapper;

import com.welretor.blockswapper.init.EnchantmentsInit;
import com.welretor.blockswapper.init.ItemsInit;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(BlockSwapper.MOD_ID)
public class BlockSwapper {

    public static final String MOD_ID = "blockswapper";

    public BlockSwapper() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemsInit.ITEMS.register(modEventBus);
        EnchantmentsInit.ENCHANTMENTS.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, ServerConfig.SPEC);
        MinecraftForge.EVENT_BUS.register(SwapperInteraction.class);
    }
}
