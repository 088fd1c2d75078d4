// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Set;

public class FileConfiguration extends LinkedHashMap<String, Object> {

    public void set(String path, Object value) {
        put(path, value);
    }

    /**
     * Ignores deep, unlike Bukkit, where true adds nested keys.
     */
    public Set<String> getKeys(boolean deep) {
        return keySet();
    }

}
