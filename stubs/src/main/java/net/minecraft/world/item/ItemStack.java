// Stand-in for the game.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    private final Item item;
    public int count, damage;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Empty gives null, not the game's empty item.
     */
    public Item m_41720_() { return count > 0 ? item : null; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public boolean m_204117_(TagKey<Item> tag) { return tag.members.contains(m_41720_()); }
    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }
    public void m_41774_(int amount) { count -= amount; }

    /**
     * Unlike the game, skips unbreaking and creative players and keeps damage after breaking.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        int max = item.getMaxDamage(this);
        if (max > 0 && (damage += amount) >= max) {
            onBroken.accept(entity);
            m_41774_(1);
        }
    }

    @Override
    public String toString() { return count + " " + ForgeRegistries.ITEMS.getKey(m_41720_()); }
}
