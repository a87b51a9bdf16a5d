// Stand-in for the game.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final Property<Boolean> f_61447_ = new Property<>("persistent", false);
}
