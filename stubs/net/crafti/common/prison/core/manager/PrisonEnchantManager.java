// Stand-in for the common library's enchant manager.
package net.crafti.common.prison.core.manager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import net.crafti.common.prison.core.PrisonEnchant;
import net.crafti.common.prison.core.member.PrisonMember;
import org.bukkit.inventory.ItemStack;

public class PrisonEnchantManager extends HashMap<ItemStack, Map<PrisonEnchant, Integer>> {
    @Getter
    private static final PrisonEnchantManager instance = new PrisonEnchantManager();

    public Map<PrisonEnchant, Integer> getEnchants(ItemStack item, PrisonMember member) {
        return getOrDefault(item, Collections.emptyMap());
    }
}
