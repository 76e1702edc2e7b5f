/*
 * Drives the mod through console lines on a fresh MinecraftServer, which loads it, and compares
 * the printed text. Each test begins with alice at (0,64,0) at permission level 0. A creeper line
 * prints the griefing result and the names left in the explosion list.
 */
package yasmin.badcreepernbb;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import net.minecraft.nbt.ByteNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.*;

import yasmin.badcreepernbb.capabilities.*;
import yasmin.badcreepernbb.config.ConfigHandler;

class BadCreeperNBBTest {
    /**
     * alice is 2 blocks from a creeper at (2,64,0), inside its 6-block blast; DENIED expects the
     * item kept out, ALLOWED leaves it in.
     */
    static final String SET_TRUE = "[alice] BCNBB set to true.\n[alice] The current protection radius is 10 Blocks.\n";
    static final String DENIED = "griefing: DENY\naffected: alice\n";
    static final String ALLOWED = "griefing: DEFAULT\naffected: alice, item\n";
    MinecraftServer server;

    @BeforeEach
    void start() throws Exception {
        server = new MinecraftServer();
        run("join alice 0 64 0");
    }

    // What the console lines print
    String run(String... lines) {
        String out = "";
        for (String line : lines) out += server.console(line);
        return out;
    }

    @Test
    void startLoadsDefaults() throws Exception {
        // The new server reloads the config, which resets each value to its default, so 20 is
        // gone.
        run("bcnbb_range 20");
        server = new MinecraftServer();
        assertEquals("[Console] Current BCNBB range is 10\n", run("bcnbb_range"));
    }

    @Test
    void playerSetsFlag() {
        assertEquals(SET_TRUE + DENIED, run("as alice bcnbb true", "creeper 2 64 0"));
        assertEquals(SET_TRUE.replace("true", "false") + ALLOWED, run("as alice bcnbb false", "creeper 2 64 0"));
    }

    @Test
    void playerReadsRange() {
        assertEquals("[alice] Current BCNBB range is 10\n", run("as alice bcnbb_range"));
    }

    @Test
    void consoleSetsRange() {
        assertEquals("[Console] BCNBB range set to 20\n[Server] BCNBB range has been changed to 20 Blocks.\n", run("bcnbb_range 20"));
        assertEquals(SET_TRUE.replace("10", "20"), run("as alice bcnbb true"));
    }

    @Test
    void rangeSwitchedOff() {
        run("as alice bcnbb true", "bcnbb_range false");
        // With range protection off, the flag change is refused and the flag stays true, as the
        // DENY after turning range back on shows.
        assertEquals("[alice] BCNBB range protection is deactivated.\n" + ALLOWED, run("as alice bcnbb false", "creeper 2 64 0"));
        run("bcnbb_range true");
        assertEquals(DENIED, run("creeper 2 64 0"));
    }

    @Test
    void rangeProtectsNearOnly() {
        run("as alice bcnbb true");
        // At 40 blocks the creeper is past the radius of 10 and the 6-block blast, so only the
        // item is affected.
        assertEquals(DENIED + "griefing: DEFAULT\naffected: item\n", run("creeper 2 64 0", "creeper 40 64 0"));
    }

    @Test
    void regionProtectsWithoutPlayers() {
        ConfigHandler.Common config = ConfigHandler.COMMON;
        // Entries that are not six integers are left out
        config.protectedRegions.set(Arrays.asList("1,2,3", "1,2,3,4,5,x", "30,60,0,50,70,10"));
        config.save();
        // (40,64,5) lies in the region x 30 to 50, y 60 to 70, z 0 to 10, so griefing is denied
        // with no player near.
        assertEquals("griefing: DENY\naffected: \n", run("creeper 40 64 5"));
        config.regionActive.set(false);
        config.save();
        assertEquals("griefing: DEFAULT\naffected: item\n", run("creeper 40 64 5"));
    }

    @Test
    void flagSavedAndLoaded() {
        run("as alice bcnbb true", "leave alice");
        assertEquals("[alice] Your setting for BCNBB is true\n", run("join alice 0 64 0"));
    }

    @Test
    void respawnKeepsFlag() {
        run("as alice bcnbb true", "respawn alice");
        assertEquals(DENIED, run("creeper 2 64 0"));
    }

    @Test
    void refusedCommandsChangeNothing() {
        // Four errors: alice at level 0 setting or switching range, 101 over the maximum of 100,
        // and the console running a player command.
        assertEquals(4, run("as alice bcnbb_range 20", "as alice bcnbb_range false", "bcnbb_range 101", "bcnbb true").split("error").length - 1);
        assertEquals("", run("bcnbb_range 10"));
        assertEquals(SET_TRUE, run("as alice bcnbb true"));
    }

    @Test
    void storageReadsByteAndOwnCompound() {
        UserSettingsStorage storage = new UserSettingsStorage();
        UserSettings settings = new UserSettings();
        settings.setRegionPos1(new BlockPos(4, 5, 6));
        // A bare byte of 2 is expected to read as inactive and to reset the first corner to the
        // shared zero position.
        storage.readNBT(null, settings, null, new ByteNBT((byte) 2));
        assertFalse(settings.getIsActive());
        assertSame(BlockPos.field_177992_a, settings.getRegionPos1());
        storage.readNBT(null, settings, null, new ByteNBT((byte) 1));
        settings.setRegionPos2(null);
        UserSettings read = new UserSettings();
        // Round trip with a null second corner: the flag survives and the corner reads back with y
        // of 0.
        storage.readNBT(null, read, null, storage.writeNBT(null, settings, null));
        assertTrue(read.getIsActive());
        assertEquals(0, read.getRegionPos2().func_177956_o());
    }
}
