/*
 * Drives the mod end to end: load() builds it once and registers sample blocks with tool kinds and
 * mining levels, and each test posts right clicks through click(), then checks the block at pos,
 * the drops, sounds, counts, damage and the event's outcome. JUnit makes a new instance per test,
 * so the level, player and stacks start fresh, but config values are static, hence resetConfig.
 */
package com.welretor.blockswapper;

import static com.welretor.blockswapper.ServerConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import com.welretor.blockswapper.init.*;
import com.welretor.blockswapper.items.BlockSwapperItem;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockSwapperTest {
    /**
     * Both logs share it, so a swap can be checked to keep the axis value.
     */
    static final Property<String> AXIS = new Property<>("axis", "y");
    static Item copper, netherite;
    static Enchantment excavating;
    static Block log, birch, stone, obsidian, leaves, chest, wheat, carrots;
    Level level = new Level(false);
    final Player player = new Player();
    final BlockPos pos = new BlockPos(0, 64, 0);
    /**
     * Built per test, after load() has set copper; book is a plain item that stone also drops as
     * loot.
     */
    final ItemStack swapper = copper.m_7968_(), book = new ItemStack(Items.f_42517_, 2);

    @BeforeAll
    static void load() {
        new BlockSwapper();
        copper = ItemsInit.COPPER_BLOCK_SWAPPER.get();
        netherite = ItemsInit.NETHERITE_BLOCK_SWAPPER.get();
        excavating = EnchantmentsInit.EXCAVATING.get();
        log = block("oak_log", "axe", 0, AXIS);
        birch = block("birch_log", "axe", 0, AXIS);
        stone = block("stone", "pickaxe", 0);
        // Breaking stone without silk touch then drops this item instead of stone's own.
        stone.loot = Items.f_42517_;
        // Level 3: above copper's stone tier (1), within netherite (4).
        obsidian = block("obsidian", "pickaxe", 3);
        leaves = block("oak_leaves", "hoe", 0, BlockStateProperties.f_61447_);
        chest = block("chest", "axe", 0);
        // The block-entity test expects clicks on the chest to be left alone.
        chest.hasBlockEntity = true;
        wheat = block("wheat", null, 0);
        carrots = block("carrots", null, 0);
        // Tagging wheat as seeds and carrots as crops feeds the planting test.
        net.minecraftforge.common.Tags.Items.SEEDS.members.add(wheat.m_5456_());
        net.minecraftforge.common.Tags.Items.CROPS.members.add(carrots.m_5456_());
    }

    static Block block(String name, String tool, int level, Property<?>... properties) {
        Block block = new Block(tool, level, properties);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        // The BlockItem links itself to the block, which is how two() gets an item.
        new BlockItem(block, new Item.Properties());
        return block;
    }

    static ItemStack two(Block block) { return new ItemStack(block.m_5456_(), 2); }

    /**
     * Enchants this test's own swapper in place, so later clicks in the test keep the enchantment.
     */
    ItemStack with(Enchantment enchantment) {
        swapper.enchantments.put(enchantment, 1);
        return swapper;
    }

    RightClickBlock click(Block target, ItemStack main, ItemStack off) { return click(target.m_49966_(), main, off); }

    /**
     * Resets pos to the target and clears drops and sounds, so checks see only this click; game
     * events are kept.
     */
    RightClickBlock click(BlockState target, ItemStack main, ItemStack off) {
        level.m_7731_(pos, target, 3);
        level.entities.clear();
        level.sounds.clear();
        player.mainHand = main;
        player.offHand = off;
        RightClickBlock event = new RightClickBlock(player, level, pos, Direction.UP);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    Block at() { return level.m_8055_(pos).m_60734_(); }

    /**
     * Assumes every entity is a dropped item.
     */
    List<Item> drops() { return level.entities.stream().map(entity -> ((ItemEntity) entity).stack.m_41720_()).toList(); }

    @AfterEach
    void resetConfig() {
        // Config values are static and outlive the test, so every switch goes back to true and
        // both lists to empty.
        for (var setting : List.of(CREATIVE_AFFECT, FATIGUE_AFFECT, CAN_PLANT, ENCHANTMENT_ENABLED, ENABLE_TABLE, ENABLE_TRADE, ENABLE_LOOT))
            setting.set(true);
        SWAP_DISABLED.set(List.of());
        EXCAVATE_DISABLED.set(List.of());
    }

    @Test
    void loadingRegistersAllAndBothHandlersTakeASameStateClick() {
        assertEquals("blockswapper:copper_block_swapper", ForgeRegistries.ITEMS.getKey(copper).toString());
        assertEquals("blockswapper:netherite_block_swapper", ForgeRegistries.ITEMS.getKey(netherite).toString());
        assertEquals("blockswapper:excavating", ForgeRegistries.ENCHANTMENTS.getKey(excavating).toString());
        assertSame(SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.SERVER));
        // Target matches the block in hand: both the main-hand and off-hand swapper paths still
        // cancel, and the logs are not used up.
        assertTrue(click(log, swapper, two(log)).isCanceled());
        assertTrue(click(log, two(log), swapper).isCanceled());
        assertEquals(2, player.mainHand.count);
    }

    @Test
    void mainHandSwap() {
        ItemStack birches = two(birch);
        // Axis x survives: birch is placed with x, the log drops, one birch is taken and the
        // swapper takes one damage.
        RightClickBlock event = click(log.m_49966_().m_61124_(AXIS, "x"), swapper, birches);
        assertEquals(birch.m_49966_().m_61124_(AXIS, "x"), level.m_8055_(pos));
        assertEquals(List.of(log.m_5456_()), drops());
        assertEquals(1, birches.count);
        assertEquals(1, swapper.damage);
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
    }

    @Test
    void mainHandExcavate() {
        // Excavating with a non-block off-hand item clears pos to the block an unset position
        // reports, and both books stay.
        click(log, with(excavating), book);
        assertEquals(Blocks.f_50016_, at());
        assertEquals(2, book.count);
    }

    @Test
    void offHandSwap() {
        ItemStack birches = two(birch);
        RightClickBlock event = click(log, birches, swapper);
        assertEquals(birch, at());
        assertEquals(1, birches.count);
        // Off-hand swapper: the swap happens, the off hand swings and the result is FAIL.
        assertEquals(InteractionHand.OFF_HAND, player.swung);
        assertEquals(InteractionResult.FAIL, event.getCancellationResult());
    }

    @Test
    void eachServerSettingChangesItsOutcome() {
        // Effect 4 plus FATIGUE_AFFECT: the click is canceled, but stone stays; the effect remains
        // for the steps below.
        player.effects.add(MobEffect.m_19453_(4));
        assertTrue(click(stone, swapper, two(log)).isCanceled());
        assertEquals(stone, at());
        FATIGUE_AFFECT.set(false);
        click(stone, swapper, two(log));
        assertEquals(log, at());
        SWAP_DISABLED.set(List.of("minecraft:stone"));
        click(stone, swapper, two(log));
        assertEquals(stone, at());
        EXCAVATE_DISABLED.set(List.of("minecraft:oak_log"));
        // The listed log stays, its break sound plays once, and the result is still SUCCESS.
        RightClickBlock event = click(log, with(excavating), book);
        assertEquals(log, at());
        assertEquals(List.of(log.sound.m_56775_()), level.sounds);
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
    }

    @Test
    void excavatingRules() {
        ItemStack onNetherite = netherite.m_7968_();
        // The stub base would give 11 and 16 at level 1; Excavating's overrides give 25 and 75.
        assertEquals(List.of(25, 75, 1), List.of(excavating.m_6183_(1), excavating.m_6175_(1), excavating.m_6586_()));
        assertFalse(excavating.m_5975_(Enchantments.f_44962_) || excavating.m_6591_());
        assertTrue(excavating.m_5975_(Enchantments.f_44985_) && excavating.m_6594_() && excavating.m_6592_());
        assertTrue(excavating.canApplyAtEnchantingTable(onNetherite) && excavating.canApplyAtEnchantingTable(book));
        // The copper swapper refuses Excavating where a netherite swapper and a book accept it.
        assertFalse(excavating.canApplyAtEnchantingTable(swapper) || excavating.m_6081_(swapper));
        ENABLE_TABLE.set(false);
        ENABLE_TRADE.set(false);
        ENABLE_LOOT.set(false);
        // Sources off: the table check fails for netherite, yet m_6081_ and books still accept
        // Excavating.
        assertTrue(excavating.m_6591_() && excavating.m_6081_(onNetherite) && excavating.m_6081_(book) && excavating.isAllowedOnBooks());
        assertFalse(excavating.m_6594_() || excavating.m_6592_() || excavating.canApplyAtEnchantingTable(onNetherite));
        ENCHANTMENT_ENABLED.set(false);
        assertFalse(excavating.m_6591_() || excavating.m_6081_(onNetherite) || excavating.isAllowedOnBooks());
    }

    @Test
    void swapperWhitelistAndDurability() {
        BlockSwapperItem item = (BlockSwapperItem) copper;
        for (Enchantment enchantment : List.of(Enchantments.f_44985_, Enchantments.f_44962_, Enchantments.f_44986_, excavating))
            assertTrue(item.canApplyAtEnchantingTable(swapper, enchantment));
        assertFalse(item.canApplyAtEnchantingTable(swapper, new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.DIGGER) {}));
        // Copper's tier has 131 uses: 130 plus this swap's 1 reaches 131, so the stack breaks to 0
        // and reports the main hand.
        swapper.damage = 130;
        click(log, swapper, two(birch));
        assertEquals(0, swapper.count);
        assertEquals(EquipmentSlot.MAINHAND, player.brokenIn);
    }

    @Test
    void tierDecidesWhatEachSwapperMines() {
        // Obsidian's level 3 beats copper's 1: canceled, break sound, no swap.
        assertTrue(click(obsidian, swapper, two(log)).isCanceled());
        assertEquals(List.of(obsidian.sound.m_56775_()), level.sounds);
        assertEquals(obsidian, at());
        click(obsidian, netherite.m_7968_(), two(log));
        assertEquals(log, at());
        // A stone-tier pickaxe from Items is no swapper, so the click is not canceled.
        assertFalse(click(stone, new ItemStack(Items.f_42427_, 1), two(log)).isCanceled());
    }

    @Test
    void creativePassesTierAndListsWithoutDropsOrTakingWhileTheConfigLetsIt() {
        player.creative = true;
        SWAP_DISABLED.set(List.of("minecraft:obsidian"));
        EXCAVATE_DISABLED.set(List.of("minecraft:oak_log"));
        ItemStack logs = two(log);
        // Creative with CREATIVE_AFFECT on passes the tier and both lists, with no drop and no log
        // taken.
        click(obsidian, swapper, logs);
        assertEquals(log, at());
        assertEquals(List.of(), drops());
        assertEquals(2, logs.count);
        click(log, swapper, book);
        assertEquals(Blocks.f_50016_, at());
        CREATIVE_AFFECT.set(false);
        // Setting off: creative follows the normal rules again.
        click(obsidian, swapper, logs);
        assertEquals(obsidian, at());
    }

    @Test
    void silkTouchDropsTheBlockItselfInsteadOfItsLoot() {
        click(stone, with(Enchantments.f_44985_), two(log));
        assertEquals(List.of(stone.m_5456_()), drops());
    }

    @Test
    void leavesArePlacedPersistent() {
        click(log, swapper, two(leaves));
        BlockState persistent = leaves.m_49966_().m_61124_(BlockStateProperties.f_61447_, true);
        assertEquals(persistent, level.m_8055_(pos));
        // Entry 0 is this click's event, since the level is new per test.
        assertEquals(persistent, level.gameEvents.get(0).affectedState());
    }

    @Test
    void blockEntitiesAdventureAndPlantingOffLeaveTheClickAlone() {
        assertFalse(click(chest, swapper, two(log)).isCanceled());
        player.adventure = true;
        assertFalse(click(stone, swapper, two(log)).isCanceled());
        player.adventure = false;
        CAN_PLANT.set(false);
        // || stops at a canceled click, so passing needs both clicks to run and stay uncanceled.
        assertFalse(click(stone, swapper, two(wheat)).isCanceled() || click(stone, swapper, two(carrots)).isCanceled());
        assertEquals(stone, at());
    }

    @Test
    void aClientSideLevelIsLeftUnchanged() {
        level = new Level(true);
        // Client level: canceled, yet no change, drop or damage.
        assertTrue(click(stone, swapper, two(log)).isCanceled());
        assertEquals(stone, at());
        assertEquals(0, swapper.damage + drops().size());
    }
}
