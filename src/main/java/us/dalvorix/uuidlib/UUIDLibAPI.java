/*
 * Contract for mapping string identifiers to player UUIDs in both directions, implemented by
 * UUIDLib and obtained through UUIDLib.getAPI(); lookups that find no match return null.
 */
package us.dalvorix.uuidlib;

import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public interface UUIDLibAPI {
	
	public void storeIdentifier(String identifier, UUID uuid);
	public UUID getUUIDFromIdentifier(String identifier);
	public Player getPlayerFromIdentifier(String identifier);
	public Map<String, UUID> getAllIdentifiersAndUUIDs();
	public boolean isIdentifierTaken(String identifier);
	public boolean hasIdentifier(UUID uuid);
	public boolean hasIdentifier(Player player);
	public String getIdentifier(UUID uuid);
	public String getIdentifier(Player player);
	
}
