/*
 * Keeps a persistent mapping from string identifiers to player UUIDs in the plugin's config file
 * and serves it through the static getAPI accessor. storeIdentifier writes the UUID text under the
 * identifier key and saves at once. All other lookups read back through getUUIDFromIdentifier. The
 * reverse lookups and existence checks rebuild the full map from every config key on each call, so
 * they cost time in proportion to the number of entries.
 */
package us.dalvorix.uuidlib;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.Validate;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class UUIDLib extends JavaPlugin implements UUIDLibAPI {

    @Override
    public void onEnable() {
        // Writes the bundled config.yml to the data folder only when no file exists there yet.
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {

    }

    public static UUIDLibAPI getAPI() {
        return JavaPlugin.getPlugin(UUIDLib.class);
    }

    @Override
    public void storeIdentifier(String identifier, UUID uuid) {
        // The identifier is used as a config path, so one containing the path separator is stored
        // as a nested entry.
        getConfig().set(identifier, uuid.toString());
        saveConfig();
    }

    @Override
    public UUID getUUIDFromIdentifier(String identifier) {
        Validate.notEmpty(identifier);
        Object value = getConfig().get(identifier);
        // A missing, empty or nested entry counts as unmapped rather than as an error.
        String uuidString = value instanceof String ? (String) value : null;
        if(uuidString == null || uuidString.isEmpty()) {
            return null;
        }
        // Malformed stored text makes fromString throw IllegalArgumentException.
        return UUID.fromString(uuidString);
    }

    @Override
    public Player getPlayerFromIdentifier(String identifier) {
        Validate.notEmpty(identifier);
        UUID uuid = getUUIDFromIdentifier(identifier);
        if(uuid == null) {
            return null;
        }
        return Bukkit.getPlayer(uuid);
    }

    @Override
    public Map<String, UUID> getAllIdentifiersAndUUIDs() {
        Map<String, UUID> returnMe = new HashMap<String, UUID>();
        // Deep keys include section paths such as "a" above "a.b"; these resolve to null and are
        // skipped.
        for (String s : getConfig().getKeys(true)) {
            UUID uuid = getUUIDFromIdentifier(s);
            if (uuid != null) {
                returnMe.put(s, uuid);
            }
        }
        return returnMe;
    }

    @Override
    public boolean isIdentifierTaken(String identifier) {
        return getAllIdentifiersAndUUIDs().containsKey(identifier);
    }

    @Override
    public boolean hasIdentifier(UUID uuid) {
        Validate.notNull(uuid);
        return getAllIdentifiersAndUUIDs().containsValue(uuid);
    }

    @Override
    public boolean hasIdentifier(Player player) {
        Validate.notNull(player);
        return hasIdentifier(player.getUniqueId());
    }

    @Override
    public String getIdentifier(UUID uuid) {
        Validate.notNull(uuid);
        // If several identifiers share one UUID, HashMap iteration order decides which is
        // returned.
        for (Map.Entry<String, UUID> entry : getAllIdentifiersAndUUIDs().entrySet()) {
            if (uuid.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    @Override
    public String getIdentifier(Player player) {
        Validate.notNull(player);
        return getIdentifier(player.getUniqueId());
    }

}
