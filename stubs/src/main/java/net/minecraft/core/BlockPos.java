// Stand-in for the game.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_121955_(Vec3i v) {
        return new BlockPos(m_123341_ + v.m_123341_(), m_123342_ + v.m_123342_(), m_123343_ + v.m_123343_());
    }
}
