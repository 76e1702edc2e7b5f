// Minecraft stand-in.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;

public class CreeperEntity extends Entity {}
