/*
 * Handles right-clicks on blocks where one hand holds a block swapper: it replaces the clicked
 * block with the block held in the other hand or, when that hand holds no block, removes it. Two
 * mirrored handlers do this, one taking the main-hand stack as the swapper and the off-hand stack
 * as the block source, the other with those roles reversed. Each one reads the target state and
 * player flags, checks the swapper tier against the target, picks the replacement, applies config
 * overrides, then either swaps or only plays the old block's sound, cancelling the event in both
 * cases. ServerConfig gates creative use, planting, per-block swap and excavate bans, and the
 * m_21023_ effect check.
 */
package com.welretor.blockswapper;

import com.welretor.blockswapper.init.EnchantmentsInit;
import com.welretor.blockswapper.init.ItemsInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only static handlers with no shared fields, so each call recomputes everything from the
 * event and the player.
 */
public class SwapperInteraction {

    /**
     * Returns without touching the event unless heldMain is one of the two swapper items. Whenever
     * it reaches a sound-playing branch it cancels with SUCCESS. When facingBlock,
     * playerCanEditBlock, notEntity or notIllegalPlanting is false, it falls through without
     * cancelling.
     */
    @SubscribeEvent
    public static void swapperMainHandInteraction(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Direction facing = event.getFace();
        BlockPos pos = event.getPos();
        Level world = event.getLevel();
        ItemStack heldMain = player.m_21205_();
        ItemStack heldOff = player.m_21206_();
        BlockState oldBlockState = world.m_8055_(pos);
        // Default replacement, kept when the other hand holds no BlockItem, so the excavate path
        // places this state.
        BlockState newBlockState = Blocks.f_50016_.m_49966_();
        SoundType oldSound = oldBlockState.m_60827_();

        boolean facingBlock = facing != null;
        boolean playerCanEditBlock = player.m_36204_(pos.m_121955_(facing.m_122436_()), facing, heldMain);
        // creative needs both player.m_7500_() and the config switch, while later drop and
        // item-use checks test player.m_7500_() alone. So with the switch off, such a player still
        // gets no drops and spends no block, but must pass the tier check and the Excavating
        // check.
        boolean creative = player.m_7500_() && ServerConfig.doesCreativeAffect();
        // canMine starts at creative, so the tier checks can only raise it; the overrides below
        // lower it, but the final test also accepts creative on its own.
        boolean canMine = creative;

        boolean notEntity = !oldBlockState.m_155947_();
        // Since && binds tighter than ||, this reads canPlant() || (!seeds && !crops): with
        // planting off, any seed- or crop-tagged item in the off hand blocks the swap.
        boolean notIllegalPlanting =
                ServerConfig.canPlant() || !player.m_21206_().m_204117_(Tags.Items.SEEDS) && !player.m_21206_().m_204117_(Tags.Items.CROPS);

        //Swapper tier
        //If the player does not have the tier, do nothing
        if (heldMain.m_150930_(ItemsInit.COPPER_BLOCK_SWAPPER.get())) {
            // canMine is set when any of these five items' m_8096_ accepts the target state.
            // Example: creative false and none accepting leaves canMine false, so the click later
            // only plays the old sound.
            if (Items.f_42428_.m_8096_(oldBlockState) || Items.f_42427_.m_8096_(oldBlockState) ||
                    Items.f_42426_.m_8096_(oldBlockState) || Items.f_42425_.m_8096_(oldBlockState) ||
                    Items.f_42429_.m_8096_(oldBlockState)) {
                canMine = true;
            }
        } else if (heldMain.m_150930_(ItemsInit.NETHERITE_BLOCK_SWAPPER.get())) {
            // Same rule with a different set of five items for the netherite swapper.
            if (Items.f_42391_.m_8096_(oldBlockState) || Items.f_42390_.m_8096_(oldBlockState) ||
                    Items.f_42389_.m_8096_(oldBlockState) || Items.f_42388_.m_8096_(oldBlockState) ||
                    Items.f_42392_.m_8096_(oldBlockState)) {
                canMine = true;
            }
        } else return;

        /*There are two possibilities here
          One: The other hand holds a block, which replaces the target block.
          Two: It doesn't, so the swapper needs Excavating (or creative) to just remove the target block.
        */
        if (heldOff.m_41720_() instanceof BlockItem) {
            // The replacement comes from the off-hand item's m_40614_(), passed through m_152465_
            // with the old state.
            newBlockState = ((BlockItem) heldOff.m_41720_()).m_40614_().m_152465_(oldBlockState);
        } else if (player.m_21205_().getEnchantmentLevel(EnchantmentsInit.EXCAVATING.get()) > 0 || creative) {
            // A per-block excavate ban plays the old sound and consumes the click with SUCCESS,
            // but creative skips the ban.
            if (ServerConfig.getExcavateDisabled(oldBlockState.m_60734_()) && !creative) {
                world.m_5594_(player, pos, oldSound.m_56775_(), SoundSource.BLOCKS,
                        oldSound.m_56773_(), oldSound.m_56774_());
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
                return;
            }
        } else return;

        //These two settings override the tool check
        if (ServerConfig.getSwapDisabled(oldBlockState.m_60734_())) {
            canMine = false;
        }
        if (player.m_21023_(MobEffect.m_19453_(4)) && ServerConfig.doesFatigueAffect()) {
            canMine = false;
        }

        // If the above conditions have been met, then the swap will happen:
        if (facingBlock && playerCanEditBlock && notEntity && notIllegalPlanting) {
            // Equal states make the swap a no-op and fall to the sound-only branch, e.g. holding
            // the same block in the same state as the target.
            if (!newBlockState.equals(oldBlockState) && (canMine || creative)) {
                // normalDrops tells m_46961_ whether to drop the block the usual way; it is false
                // when player.m_7500_() is true.
                boolean normalDrops = !player.m_7500_();
                ItemStack drops = null;
                // With Enchantments.f_44985_ on the swapper, the default stack of the old block's
                // item replaces the usual drops and is spawned below.
                if (normalDrops && player.m_21205_().getEnchantmentLevel(Enchantments.f_44985_) > 0) {
                    drops = oldBlockState.m_60734_().m_5456_().m_7968_();
                    normalDrops = false;
                }
                world.m_5594_(player, pos, oldSound.m_56775_(), SoundSource.BLOCKS,
                        oldSound.m_56773_(), oldSound.m_56774_());
                // Breaking, drops, placing, item use and tool damage run only when world.m_5776_()
                // is false, while the sounds around this block play on both sides.
                if (!world.m_5776_()) {
                    world.m_46961_(pos, normalDrops);
                    // drops is non-null here: with player.m_7500_() false, normalDrops can only be
                    // false after the enchantment branch filled it. The entity spawns at the
                    // block's integer corner coordinates.
                    if (!player.m_7500_() && !normalDrops) {
                        world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), drops));
                    }
                    //If the new block has the property and the old one didn't, place it with the property set to true
                    if (newBlockState.m_61138_(BlockStateProperties.f_61447_) && !oldBlockState.m_61138_(BlockStateProperties.f_61447_)) {
                        // Both branches place with flag 11 and emit the game event with the state
                        // actually placed.
                        world.m_7731_(pos, newBlockState.m_61124_(BlockStateProperties.f_61447_, true), 11);
                        world.m_220407_(GameEvent.f_157792_, event.getPos(), GameEvent.Context.m_223719_(
                                player, newBlockState.m_61124_(BlockStateProperties.f_61447_, true)));
                    } else {
                        world.m_7731_(pos, newBlockState, 11);
                        world.m_220407_(GameEvent.f_157792_, event.getPos(), GameEvent.Context.m_223719_(player, newBlockState));
                    }
                    // This is a reference comparison with Blocks.f_50016_.m_49966_(). On the
                    // excavate path newBlockState still holds the value set at the start, so no
                    // off-hand item is spent; placing a block costs one.
                    if (!player.m_7500_() && newBlockState != Blocks.f_50016_.m_49966_())
                        heldOff.m_41774_(1);
                    // Tool damage of 1 applies even when player.m_7500_() is true; the callback
                    // passes the main-hand slot to m_21166_.
                    heldMain.m_41622_(1, player, (onBroken) -> onBroken.m_21166_(EquipmentSlot.MAINHAND));
                }
                // The placement sound uses m_56777_ of the new state, while the sound before the
                // break uses m_56775_ of the old.
                SoundType newSound = newBlockState.m_60827_();
                world.m_5594_(player, pos, newSound.m_56777_(), SoundSource.BLOCKS,
                        newSound.m_56773_(), newSound.m_56774_());
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
            } else {
                // Reached when the states match or when canMine and creative are both false;
                // cancelling still stops any other handling of the click.
                world.m_5594_(player, pos, oldSound.m_56775_(), SoundSource.BLOCKS,
                        oldSound.m_56773_(), oldSound.m_56774_());
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }

    /**
     * Mirrors the main-hand handler with the hands reversed: the swapper is heldOff, the block
     * comes from heldMain, and the enchantment checks and tool damage use the off hand. Every
     * cancel here first calls m_6674_ with OFF_HAND and sets the result to FAIL instead of
     * SUCCESS.
     */
    @SubscribeEvent
    public static void swapperOffhandInteraction(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Direction facing = event.getFace();
        BlockPos pos = event.getPos();
        Level world = event.getLevel();
        ItemStack heldMain = player.m_21205_();
        ItemStack heldOff = player.m_21206_();
        BlockState oldBlockState = world.m_8055_(pos);
        BlockState newBlockState = Blocks.f_50016_.m_49966_();
        SoundType oldSound = oldBlockState.m_60827_();

        boolean facingBlock = facing != null;
        // The edit check passes the swapper stack, here heldOff.
        boolean playerCanEditBlock = player.m_36204_(pos.m_121955_(facing.m_122436_()), facing, heldOff);
        boolean creative = player.m_7500_() && ServerConfig.doesCreativeAffect();
        boolean canMine = creative;

        boolean notEntity = !oldBlockState.m_155947_();
        // The planting check reads the main-hand stack, since that hand supplies the block.
        boolean notIllegalPlanting = ServerConfig.canPlant() || !player.m_21205_().m_204117_(Tags.Items.SEEDS) && !player.m_21205_().m_204117_(Tags.Items.CROPS);

        //Swapper tier
        //If the player does not have the tier, do nothing
        if (heldOff.m_150930_(ItemsInit.COPPER_BLOCK_SWAPPER.get())) {
            if (Items.f_42428_.m_8096_(oldBlockState) || Items.f_42427_.m_8096_(oldBlockState) ||
                    Items.f_42426_.m_8096_(oldBlockState) || Items.f_42425_.m_8096_(oldBlockState) ||
                    Items.f_42429_.m_8096_(oldBlockState)) {
                canMine = true;
            }
        } else if (heldOff.m_150930_(ItemsInit.NETHERITE_BLOCK_SWAPPER.get())) {
            if (Items.f_42391_.m_8096_(oldBlockState) || Items.f_42390_.m_8096_(oldBlockState) ||
                    Items.f_42389_.m_8096_(oldBlockState) || Items.f_42388_.m_8096_(oldBlockState) ||
                    Items.f_42392_.m_8096_(oldBlockState)) {
                canMine = true;
            }
        } else return;

        /*There are two possibilities here
          One: The other hand holds a block, which replaces the target block.
          Two: It doesn't, so the swapper needs Excavating (or creative) to just remove the target block.
        */
        if (heldMain.m_41720_() instanceof BlockItem) {
            // Replacement built from the main-hand BlockItem in the same way.
            newBlockState = ((BlockItem) heldMain.m_41720_()).m_40614_().m_152465_(oldBlockState);
        } else if (player.m_21206_().getEnchantmentLevel(EnchantmentsInit.EXCAVATING.get()) > 0 || creative) {
            if (ServerConfig.getExcavateDisabled(oldBlockState.m_60734_()) && !creative) {
                world.m_5594_(player, pos, oldSound.m_56775_(), SoundSource.BLOCKS,
                        oldSound.m_56773_(), oldSound.m_56774_());
                // The excavate-ban path also swings the off hand and reports FAIL.
                player.m_6674_(InteractionHand.OFF_HAND);
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.FAIL);
                return;
            }
        } else return;

        //These two settings override the tool check
        if (ServerConfig.getSwapDisabled(oldBlockState.m_60734_())) {
            canMine = false;
        }
        if (player.m_21023_(MobEffect.m_19453_(4)) && ServerConfig.doesFatigueAffect()) {
            canMine = false;
        }

        // If the above conditions have been met, then the swap will happen:
        if (facingBlock && playerCanEditBlock && notEntity && notIllegalPlanting) {
            if (!newBlockState.equals(oldBlockState) && (canMine || creative)) {
                boolean normalDrops = !player.m_7500_();
                ItemStack drops = null;
                // The drop-replacing enchantment is read from the off-hand swapper.
                if (normalDrops && player.m_21206_().getEnchantmentLevel(Enchantments.f_44985_) > 0) {
                    drops = oldBlockState.m_60734_().m_5456_().m_7968_();
                    normalDrops = false;
                }
                world.m_5594_(player, pos, oldSound.m_56775_(), SoundSource.BLOCKS,
                        oldSound.m_56773_(), oldSound.m_56774_());
                if (!world.m_5776_()) {
                    world.m_46961_(pos, normalDrops);
                    if (!player.m_7500_() && !normalDrops) {
                        world.m_7967_(new ItemEntity(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), drops));
                    }
                    //If the new block has the property and the old one didn't, place it with the property set to true
                    if (newBlockState.m_61138_(BlockStateProperties.f_61447_) && !oldBlockState.m_61138_(BlockStateProperties.f_61447_)) {
                        world.m_7731_(pos, newBlockState.m_61124_(BlockStateProperties.f_61447_, true), 11);
                        world.m_220407_(GameEvent.f_157792_, event.getPos(), GameEvent.Context.m_223719_(
                                player, newBlockState.m_61124_(BlockStateProperties.f_61447_, true)));
                    } else {
                        world.m_7731_(pos, newBlockState, 11);
                        world.m_220407_(GameEvent.f_157792_, event.getPos(), GameEvent.Context.m_223719_(player, newBlockState));
                    }
                    // The block item is taken from heldMain, the source hand.
                    if (!player.m_7500_() && newBlockState != Blocks.f_50016_.m_49966_())
                        heldMain.m_41774_(1);
                    // Off-hand swapper damage; the callback passes the off-hand slot.
                    heldOff.m_41622_(1, player, (onBroken) -> onBroken.m_21166_(EquipmentSlot.OFFHAND));
                }
                SoundType newSound = newBlockState.m_60827_();
                world.m_5594_(player, pos, newSound.m_56777_(), SoundSource.BLOCKS,
                        newSound.m_56773_(), newSound.m_56774_());
                player.m_6674_(InteractionHand.OFF_HAND);
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.FAIL);
            } else {
                world.m_5594_(player, pos, oldSound.m_56775_(), SoundSource.BLOCKS,
                        oldSound.m_56773_(), oldSound.m_56774_());
                player.m_6674_(InteractionHand.OFF_HAND);
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.FAIL);
            }
        }
    }
}
