// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    public ItemStack mainHand = new ItemStack(null, 0), offHand = new ItemStack(null, 0);
    public final Set<MobEffect> effects = new HashSet<>();
    public InteractionHand swung;
    public EquipmentSlot brokenIn;

    public ItemStack m_21205_() { return mainHand; }
    public ItemStack m_21206_() { return offHand; }
    public boolean m_21023_(MobEffect effect) { return effects.contains(effect); }
    /**
     * Only records the hand; the game also plays the swing.
     */
    public void m_6674_(InteractionHand hand) { swung = hand; }
    public void m_21166_(EquipmentSlot slot) { brokenIn = slot; }
}
