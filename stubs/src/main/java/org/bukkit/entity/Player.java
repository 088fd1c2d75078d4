// Stand-in for Bukkit's Player: only what the plug-in calls.
package org.bukkit.entity;

import java.util.UUID;

public interface Player {
    UUID getUniqueId();
}
