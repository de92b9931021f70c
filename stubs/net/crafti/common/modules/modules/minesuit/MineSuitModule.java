// Stand-in for the common library's mine suit module.
package net.crafti.common.modules.modules.minesuit;

import java.util.HashMap;

import lombok.Getter;
import net.crafti.common.member.interfaces.nms.v1_8_R3_Member;

@Getter
public class MineSuitModule extends HashMap<v1_8_R3_Member, String> {
    private final UpgradeHandler upgradeHandler = new UpgradeHandler();

    public static class UpgradeHandler extends HashMap<v1_8_R3_Member, Long> {
        public long getLevel(v1_8_R3_Member member) {
            return getOrDefault(member, 0L);
        }
    }
}
