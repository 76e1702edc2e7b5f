// Minecraft stand-in.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;

/**
 * Adds nothing to Entity, unlike Minecraft's creeper with its fuse.
 */
public class CreeperEntity extends Entity {}
