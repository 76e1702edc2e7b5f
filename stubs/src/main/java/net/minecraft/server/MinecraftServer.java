// Minecraft stand-in: the one world; loads the mod as Forge would and takes console lines.
package net.minecraft.server;

import com.mojang.brigadier.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.command.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.*;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.event.world.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;

public class MinecraftServer {
    final Map<String, PlayerEntity> players = new LinkedHashMap<>();
    final StringBuilder out = new StringBuilder();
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
                Class<?> c = Class.forName(name.replace(".class", "").replace(File.separatorChar, '.'));
                for (Field f : c.getDeclaredFields()) {
                    if (f.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.injects.add(f);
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

    public void print(String line) { out.append(line).append('\n'); }
    public void func_145747_a(StringTextComponent message, UUID sender) { print("[Server] " + message); }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        return players.values().stream().filter(e -> type.isInstance(e) && box.func_72318_a(e.pos)).<T>map(type::cast).toList();
    }

    <E extends Entity> E spawn(E entity, String name, Vector3d pos) {
        entity.name = name;
        entity.world = this;
        entity.pos = pos;
        return entity;
    }

    PlayerEntity player(String name) { return Objects.requireNonNull(players.get(name), "No player " + name); }

    /**
     * Not in Minecraft: runs one line (join, leave, respawn, as, creeper, else a level-4 console
     * command) and returns only what that line printed; any exception prints as error.
     */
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
                    player(w[1]).caps.forEach((key, cap) -> saved.computeIfAbsent(w[1], name -> new HashMap<>()).put(key, cap.serializeNBT()));
                    players.remove(w[1]);
                }
                case "respawn" -> {
                    var old = player(w[1]);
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
