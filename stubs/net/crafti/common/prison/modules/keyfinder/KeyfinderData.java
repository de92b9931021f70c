// Stand-in for the common library's key finder data.
package net.crafti.common.prison.modules.keyfinder;

import com.google.gson.JsonElement;
import lombok.Setter;
import net.crafti.common.utils.gson.GsonProvider;
import net.crafti.common.utils.time.Time;

@Setter
public class KeyfinderData {
    private long normalCooldown;
    private long goodCooldown;

    public boolean canFindNormal() {
        return Time.nowMillis() >= normalCooldown;
    }

    public boolean canFindGood() {
        return Time.nowMillis() >= goodCooldown;
    }

    public JsonElement serialize() {
        return GsonProvider.GSON.toJsonTree(this);
    }

    public static KeyfinderData deserialize(JsonElement element) {
        return GsonProvider.GSON.fromJson(element, KeyfinderData.class);
    }
}
