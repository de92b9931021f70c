/*
 * Plug-in entry point that, on enable, creates the server data table and registers the key finder
 * message setting. It then builds a KeyfinderModule from keyfinder.json on the classpath and
 * registers FenvolixPrisonPlayer as the member made for each player.
 */
package net.fenvolix.prison;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.crafti.common.Core;
import net.crafti.common.member.Members;
import net.crafti.common.utils.gson.GsonProvider;
import net.fenvolix.prison.core.database.ServerDataQuery;
import net.fenvolix.prison.core.member.FenvolixPrisonPlayer;
import net.fenvolix.prison.core.member.KeyFinderMessageSetting;
import net.fenvolix.prison.modules.keyfinder.KeyfinderModule;
import net.fenvolix.prison.modules.keyfinder.config.KeyfinderSettings;

import org.bukkit.plugin.java.JavaPlugin;

public class FenvolixPrison extends JavaPlugin {

    @Override
    public void onEnable() {
        Core.getDatabaseHandler().execute(ServerDataQuery.CREATE_TABLE);
        Core.getSettingManager().register(new KeyFinderMessageSetting());
        // A missing keyfinder.json gives a null stream, and InputStreamReader then throws
        // NullPointerException, so enabling stops here.
        Core.getModuleManager().register(new KeyfinderModule(GsonProvider.GSON.fromJson(
                new InputStreamReader(getClass().getResourceAsStream("/keyfinder.json"), StandardCharsets.UTF_8), KeyfinderSettings.class)));
        Members.register(FenvolixPrisonPlayer::new);
    }
}
