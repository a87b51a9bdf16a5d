// Stand-in for the game.
package net.minecraft.world.item;

public class Items {
    /**
     * Swords are digger items here, unlike the game.
     */
    public static final Item f_42425_ = tool(Tiers.STONE, "sword"), f_42426_ = tool(Tiers.STONE, "shovel"),
            f_42427_ = tool(Tiers.STONE, "pickaxe"), f_42428_ = tool(Tiers.STONE, "axe"),
            f_42429_ = tool(Tiers.STONE, "hoe"), f_42388_ = tool(Tiers.NETHERITE, "sword"),
            f_42389_ = tool(Tiers.NETHERITE, "shovel"), f_42390_ = tool(Tiers.NETHERITE, "pickaxe"),
            f_42391_ = tool(Tiers.NETHERITE, "axe"), f_42392_ = tool(Tiers.NETHERITE, "hoe"),
            f_42517_ = new Item(new Item.Properties());

    private static Item tool(Tier tier, String kind) { return new DiggerItem(tier, kind, new Item.Properties()); }
}
