// Stand-in for the common library's member on the 1.8 server.
package net.crafti.common.member.interfaces.nms;

import java.util.Map;

import net.crafti.common.Core;
import net.crafti.common.member.settings.Setting;
import net.crafti.common.modules.modules.minesuit.MineSuitModule;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface v1_8_R3_Member {
    Player getPlayer();

    // By setting id; a setting never toggled is on.
    Map<Integer, Boolean> getSettings();

    default ItemStack getItemInHand() {
        return getPlayer().getItemInHand();
    }

    default String getWearingMineSuit() {
        return Core.getModuleManager().get(MineSuitModule.class).get(this);
    }

    default boolean getSetting(Setting setting) {
        return getSettings().getOrDefault(setting.getId(), true);
    }
}
