// Stand-in for the game.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    public final SoundType sound = new SoundType();
    public final String tool;
    public final int level;
    public boolean hasBlockEntity;
    public Item item, loot;
    private final BlockState defaultState;

    public Block(String tool, int level, Property<?>... properties) {
        this.tool = tool;
        this.level = level;
        Map<Property<?>, Object> values = new HashMap<>();
        for (Property<?> property : properties) values.put(property, property.defaultValue());
        defaultState = new BlockState(this, values);
    }

    public BlockState m_49966_() { return defaultState; }

    public BlockState m_152465_(BlockState other) {
        Map<Property<?>, Object> values = new HashMap<>(defaultState.values());
        values.replaceAll((property, value) -> other.values().getOrDefault(property, value));
        return new BlockState(this, values);
    }

    /**
     * Null until a BlockItem sets it; the game gives its empty item instead.
     */
    public Item m_5456_() { return item; }
}
