// Stand-in for the game.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<GameEvent.Context> gameEvents = new ArrayList<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * Ignores flags, which in the game choose updates and client sync.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }

    /**
     * Drops one loot or block item, where the game rolls loot tables and plays break effects.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        Block block = m_8055_(pos).m_60734_();
        if (block == Blocks.f_50016_) return false;
        if (drop) m_7967_(new ItemEntity(this, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                new ItemStack(block.loot != null ? block.loot : block.m_5456_(), 1)));
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { gameEvents.add(context); }
    public boolean m_5776_() { return clientSide; }
}
