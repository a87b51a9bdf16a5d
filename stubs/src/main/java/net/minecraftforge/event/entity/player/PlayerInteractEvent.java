// Stand-in for the loader.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    public static class RightClickBlock extends PlayerInteractEvent {
        private final Player player;
        private final Level level;
        private final BlockPos pos;
        private final Direction face;
        /**
         * Starts null here; Forge defaults the cancellation result to PASS.
         */
        private InteractionResult result;

        public RightClickBlock(Player player, Level level, BlockPos pos, Direction face) {
            this.player = player;
            this.level = level;
            this.pos = pos;
            this.face = face;
        }

        public Player getEntity() { return player; }
        public Direction getFace() { return face; }
        public BlockPos getPos() { return pos; }
        public Level getLevel() { return level; }
        public InteractionResult getCancellationResult() { return result; }
        public void setCancellationResult(InteractionResult result) { this.result = result; }
    }
}
