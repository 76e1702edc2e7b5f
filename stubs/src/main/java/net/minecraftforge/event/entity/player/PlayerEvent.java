// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public class PlayerEvent extends Event {
    final PlayerEntity player;

    public PlayerEvent(PlayerEntity player) { this.player = player; }
    public PlayerEntity getPlayer() { return player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(PlayerEntity player) { super(player); }
    }

    public static class Clone extends PlayerEvent {
        final PlayerEntity original;

        /**
         * No death flag, whereas Forge's clone event tells death from returning through the End.
         */
        public Clone(PlayerEntity player, PlayerEntity original) { super(player); this.original = original; }
        public PlayerEntity getOriginal() { return original; }
    }
}
