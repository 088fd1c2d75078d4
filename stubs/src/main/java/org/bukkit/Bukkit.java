// Stand-in for Bukkit's server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Bukkit {

    private static final Map<UUID, Player> online = new HashMap<>();

    public static Player getPlayer(UUID uuid) {
        // Only players registered through join are found here, unlike Bukkit, which looks up the
        // server's online players.
        return online.get(uuid);
    }

    // The server's part.
    public static void join(Player player) {
        online.put(player.getUniqueId(), player);
    }

}
