// Stand-in for the game.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
    public SoundType m_60827_() { return m_60734_.sound; }
    public boolean m_155947_() { return m_60734_.hasBlockEntity; }
    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    /**
     * Adds a missing property, where the game throws.
     */
    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    @Override
    public String toString() { return ForgeRegistries.BLOCKS.getKey(m_60734_) + "" + values; }
}
