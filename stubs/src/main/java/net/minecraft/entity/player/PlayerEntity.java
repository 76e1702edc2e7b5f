// Minecraft stand-in.
package net.minecraft.entity.player;

import net.minecraft.entity.*;

/**
 * Adds nothing to Entity, unlike Minecraft's player with its inventory.
 */
public class PlayerEntity extends Entity {}
