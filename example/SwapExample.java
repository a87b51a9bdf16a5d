/*
 * Runs one swap outside the game: it loads the mod, places stone in a server-side level, gives the
 * player a copper swapper in the main hand and sixteen dirt in the off hand, posts a right click
 * on the stone's top face, and prints the block, the dropped entities and both hands before and
 * after.
 */
import com.welretor.blockswapper.BlockSwapper;
import com.welretor.blockswapper.init.ItemsInit;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Starts the mod as the loader does, then plays the game's part in one right click with a copper swapper. */
public class SwapExample {
    public static void main(String[] args) {
        // Must come first, since it fills the registers and hooks up the handler that the click
        // below reaches.
        new BlockSwapper();
        Level level = new Level(false);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos, block("stone", "pickaxe").m_49966_(), 3);
        Player player = new Player();
        player.mainHand = ItemsInit.COPPER_BLOCK_SWAPPER.get().m_7968_();
        player.offHand = new ItemStack(block("dirt", "shovel").m_5456_(), 16);
        print("before", level, pos, player);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, level, pos, Direction.UP));
        print("after", level, pos, player);
    }

    static Block block(String name, String tool) {
        Block block = new Block(tool, 0);
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        // Making the BlockItem is what gives the block an item, which the off-hand dirt stack
        // needs.
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), new BlockItem(block, new Item.Properties()));
        return block;
    }

    static void print(String when, Level level, BlockPos pos, Player player) {
        System.out.println(when + ": block " + level.m_8055_(pos) + ", dropped " + level.entities + ", main hand "
                + player.mainHand + " (damage " + player.mainHand.damage + "), off hand " + player.offHand);
    }
}
