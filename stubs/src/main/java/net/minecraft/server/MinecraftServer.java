// Minecraft stand-in: a server that loads the mod as Forge would and takes console lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.INBT;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class MinecraftServer extends World {
    final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
    final Map<String, Integer> levels = new HashMap<>();
    final Map<String, Map<String, INBT>> saved = new HashMap<>();

    public MinecraftServer() throws Exception {
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.clear();
        MinecraftForge.EVENT_BUS.clear();
        ModLoadingContext.get().configs.clear();
        Path root = Path.of(getClass().getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        Class<?> mod = null;
        try (var files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String name = root.relativize(p).toString();
                if (!name.endsWith(".class")) continue;
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'));
                for (Field f : c.getDeclaredFields()) {
                    if (f.isAnnotationPresent(CapabilityInject.class) && Modifier.isStatic(f.getModifiers())) CapabilityManager.INSTANCE.injects.add(f);
                }
                if (c.isAnnotationPresent(Mod.class)) mod = c;
            }
        }
        mod.getConstructor().newInstance();
        for (ForgeConfigSpec spec : ModLoadingContext.get().configs) {
            spec.load();
            modBus.post(new ModConfig.ModConfigEvent());
        }
        modBus.post(new FMLCommonSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public void func_145747_a(StringTextComponent message, UUID sender) { print("[Server] " + message); }

    <E extends Entity> E spawn(E entity, String name, Vector3d pos) {
        entity.name = name;
        entity.world = this;
        entity.pos = pos;
        return entity;
    }

    Entity player(String name) {
        return Optional.ofNullable(players.get(name)).orElseThrow(() -> new IllegalArgumentException("No player " + name));
    }

    public String console(String line) {
        out.setLength(0);
        String[] w = line.trim().split(" +");
        try {
            switch (w[0]) {
                case "join" -> {
                    var p = spawn(new ServerPlayerEntity(), w[1], at(w, 2));
                    levels.put(w[1], w.length > 5 ? Integer.parseInt(w[5]) : 0);
                    saved.getOrDefault(w[1], Map.of()).forEach((key, nbt) -> p.caps.get(key).deserializeNBT(nbt));
                    players.put(w[1], p);
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
                }
                case "leave" -> {
                    Map<String, INBT> tags = new HashMap<>();
                    player(w[1]).caps.forEach((key, cap) -> tags.put(key, cap.serializeNBT()));
                    saved.put(w[1], tags);
                    players.remove(w[1]);
                }
                case "respawn" -> {
                    var old = (PlayerEntity) player(w[1]);
                    var p = spawn(new ServerPlayerEntity(), w[1], old.pos);
                    MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old));
                    players.put(w[1], p);
                }
                case "as" -> dispatcher.execute(line.trim().split(" +", 3)[2], new CommandSource(this, player(w[1]), levels.get(w[1])));
                case "creeper" -> {
                    var creeper = spawn(new CreeperEntity(), "creeper", at(w, 1));
                    print("griefing: " + MinecraftForge.EVENT_BUS.post(new EntityMobGriefingEvent(creeper)).getResult());
                    List<Entity> affected = new ArrayList<>();
                    for (Entity e : players.values()) {
                        if (Math.hypot(Math.hypot(e.pos.x - creeper.pos.x, e.pos.y - creeper.pos.y), e.pos.z - creeper.pos.z) <= 6) affected.add(e);
                    }
                    affected.add(spawn(new ItemEntity(), "item", creeper.pos));
                    MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, new Explosion(creeper), affected));
                    print("affected: " + String.join(", ", affected.stream().map(e -> e.name).toList()));
                }
                default -> dispatcher.execute(line, new CommandSource(this, null, 4));
            }
        } catch (Exception e) {
            print("error: " + e.getMessage());
        }
        return out.toString();
    }

    static Vector3d at(String[] w, int i) {
        return new Vector3d(Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]));
    }

    public static void main(String[] args) throws Exception {
        var server = new MinecraftServer();
        var in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) if (!line.isBlank()) System.out.print(server.console(line));
    }
}
