// Stand-in for the game.
package net.minecraft.world.item;

public class TieredItem extends Item {
    protected final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    @Override
    public int getMaxDamage(ItemStack stack) { return tier.uses(); }
}
