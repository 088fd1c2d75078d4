/*
 * Tests the API that maps string identifiers to UUIDs, reached through UUIDLib.getAPI() after the
 * stub loader enables the plug-in from target/classes before each test. Calling enable() again
 * inside a test acts as a server restart, so a value must reach plugins/UUIDLib/config.yml to
 * survive it. That file and the stub server's online players carry over between tests.
 */
package us.dalvorix.uuidlib;

import static org.junit.Assert.*;

import java.io.File;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class UUIDLibTest {

    private final UUID uuid = UUID.randomUUID();
    /**
     * The stub Player has one method, so this lambda is a player whose id is uuid.
     */
    private final Player player = () -> uuid;
    private UUIDLibAPI api;

    @Before
    public void enable() throws Exception {
        JavaPlugin.load(new File("target/classes"));
        api = UUIDLib.getAPI();
    }

    @Test
    public void enableWritesDefaultConfig() throws Exception {
        File config = new File("plugins/UUIDLib/config.yml");
        // With the file gone, the assertion shows that the re-enable wrote it.
        config.delete();
        enable();
        assertTrue(config.exists());
    }

    @Test
    public void storeReplacesAndSurvivesRestart() throws Exception {
        api.storeIdentifier("store", UUID.randomUUID());
        // The second store under the same identifier must replace the first UUID.
        api.storeIdentifier("store", uuid);
        enable();
        assertEquals(uuid, api.getUUIDFromIdentifier("store"));
        assertEquals(uuid, api.getAllIdentifiersAndUUIDs().get("store"));
        assertNull(api.getUUIDFromIdentifier("unmapped"));
        assertThrows(IllegalArgumentException.class, () -> api.getUUIDFromIdentifier(""));
    }

    @Test
    public void playerOnlyWhenOnline() {
        api.storeIdentifier("online", uuid);
        api.storeIdentifier("offline", UUID.randomUUID());
        Bukkit.join(player);
        assertSame(player, api.getPlayerFromIdentifier("online"));
        assertNull(api.getPlayerFromIdentifier("offline"));
    }

    @Test
    public void identifierTakenAndOfUUIDAndPlayer() {
        api.storeIdentifier("known", uuid);
        ((UUIDLib) api).getConfig().set("shop", java.util.Map.of("owner", uuid.toString()));
        assertTrue(api.isIdentifierTaken("known"));
        assertFalse(api.isIdentifierTaken("unmapped"));
        assertTrue(api.hasIdentifier(player));
        assertEquals("known", api.getIdentifier(player));
        assertFalse(api.hasIdentifier(UUID.randomUUID()));
        assertNull(api.getIdentifier(UUID.randomUUID()));
        assertThrows(IllegalArgumentException.class, () -> api.getIdentifier((Player) null));
    }

}
