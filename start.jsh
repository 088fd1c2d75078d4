import us.dalvorix.uuidlib.*;
org.bukkit.plugin.java.JavaPlugin.load(new File("target/uuidlib-1.0.jar"));
UUIDLibAPI api = UUIDLib.getAPI();
