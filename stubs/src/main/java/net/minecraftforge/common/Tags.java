// Stand-in for the loader.
package net.minecraftforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Tags {
    public static class Items {
        public static final TagKey<Item> SEEDS = new TagKey<>(), CROPS = new TagKey<>();
    }
}
