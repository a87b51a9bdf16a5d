// Stand-in for the loader.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    public void register(ResourceLocation key, V value) { keys.put(value, key); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
}
