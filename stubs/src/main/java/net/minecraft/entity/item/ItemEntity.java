// Minecraft stand-in.
package net.minecraft.entity.item;

import net.minecraft.entity.*;

/**
 * Adds nothing to Entity, unlike Minecraft's item entity, which holds a stack.
 */
public class ItemEntity extends Entity {}
