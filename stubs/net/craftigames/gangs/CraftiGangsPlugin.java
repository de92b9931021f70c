// Stand-in for the gangs plug-in.
package net.craftigames.gangs;

import java.util.HashMap;

import lombok.Getter;
import net.craftigames.gangs.core.cache.GangPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

@Getter
public class CraftiGangsPlugin extends JavaPlugin {
    @Getter
    private static CraftiGangsPlugin instance;
    private final Players players = new Players();

    @Override
    public void onEnable() {
        instance = this;
    }

    public static class Players extends HashMap<Player, GangPlayer> {
        public GangPlayer getByPlayer(Player player) {
            return get(player);
        }
    }
}
