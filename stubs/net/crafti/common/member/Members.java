// Stand-in for the common library's member registry.
package net.crafti.common.member;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.crafti.common.member.interfaces.nms.v1_8_R3_Member;
import org.bukkit.entity.Player;

public class Members {
    private static final List<Function<Player, ?>> factories = new ArrayList<>();
    private static final Map<Player, List<Object>> members = new HashMap<>();

    public static void register(Function<Player, ?> factory) {
        factories.add(factory);
    }

    // Made on the player's first call, one by each factory.
    public static <T> T getMember(Player player, Class<T> type) {
        return members.computeIfAbsent(player, p -> factories.stream().map(factory -> factory.apply(p)).collect(Collectors.toList()))
                .stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    public static <T> T getMember(v1_8_R3_Member member, Class<T> type) {
        return getMember(member.getPlayer(), type);
    }
}
