// Stand-in for the game.
package net.minecraft.tags;

import java.util.*;

public class TagKey<T> {
    public final Set<T> members = new HashSet<>();
}
