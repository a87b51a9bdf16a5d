// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final String kind;

    public DiggerItem(Tier tier, String kind, Properties properties) {
        super(tier, properties);
        this.kind = kind;
    }

    @Override
    public boolean m_8096_(BlockState state) {
        // Compares kind strings, where the game checks block tags.
        return kind.equals(state.m_60734_().tool) && state.m_60734_().level <= tier.level();
    }
}
