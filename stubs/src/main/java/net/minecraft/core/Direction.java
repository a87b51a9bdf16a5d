// Stand-in for the game.
package net.minecraft.core;

public enum Direction {
    /**
     * Only UP exists here; the game has six.
     */
    UP(0, 1, 0);

    private final Vec3i normal;

    Direction(int x, int y, int z) { normal = new Vec3i(x, y, z); }

    public Vec3i m_122436_() { return normal; }
}
