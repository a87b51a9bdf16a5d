// Stand-in for the game.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
    private final SoundEvent breakSound = new SoundEvent(), placeSound = new SoundEvent();

    public SoundEvent m_56775_() { return breakSound; }
    public float m_56773_() { return 1; }
    public float m_56774_() { return 1; }
    public SoundEvent m_56777_() { return placeSound; }
}
