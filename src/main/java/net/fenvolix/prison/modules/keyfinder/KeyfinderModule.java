/*
 * Wraps the key finder settings; get() returns the instance that FenvolixPrison registered with
 * the module manager.
 */
package net.fenvolix.prison.modules.keyfinder;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import net.crafti.common.Core;
import net.fenvolix.prison.modules.keyfinder.config.KeyfinderSettings;

@Getter
@RequiredArgsConstructor
public class KeyfinderModule {
    private final KeyfinderSettings settings;

    public static KeyfinderModule get() {
        return Core.getModuleManager().get(KeyfinderModule.class);
    }
}
