// Minecraft stand-in.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class ItemEntity extends Entity {}
