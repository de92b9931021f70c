/*
 * Holds one player's prison state: currencies, ranks, mining times, key finder cooldowns,
 * backpacks, key counts and setting toggles. Lombok puts getters on every field and setters on the
 * non-final ones. The constructor takes only the Player, so FenvolixPrison can register
 * FenvolixPrisonPlayer::new as a member factory.
 */
package net.fenvolix.prison.core.member;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import net.crafti.common.prison.core.PrisonEnchant;
import net.crafti.common.prison.modules.keyfinder.KeyfinderData;
import net.crafti.common.prison.utils.DetailType;
import net.crafti.common.utils.CustomItem;
import net.craftigames.gangs.CraftiGangsPlugin;
import net.craftigames.gangs.core.cache.GangPlayer;
import net.fenvolix.mines.data.Mine;
import net.fenvolix.prison.modules.rank.objects.FenvolixPrisonDonatorRank;
import net.fenvolix.prison.modules.rank.objects.FenvolixPrisonRank;

import org.bukkit.Location;
import org.bukkit.entity.Player;

@Getter
@Setter
@RequiredArgsConstructor
public class FenvolixPrisonPlayer implements FenvolixPrisonMember {
    private final Player player;
    private double tokens;
    private int crystals;
    private double brokenBlocks;
    private int prestige;
    private FenvolixPrisonRank rank;
    private FenvolixPrisonRank previousRank;
    private FenvolixPrisonRank nextRank;
    private FenvolixPrisonDonatorRank donatorRank;
    private double sellMultiplier = 1;
    private String fancyPercentage = "";
    private long timeOfFirstMinedBlock;
    private long timeOfLastMinedBlock;
    private long lastCrystalsReceived;
    private long lastLuckyFound;
    private boolean luckyOnSell;
    private Location validLocation;
    private KeyfinderData keyfinderData = new KeyfinderData();
    private long extraBackpacks;
    /**
     * Maps a key name to its count; getKeys hands out this same map, so changes made through it
     * are the member's real tally.
     */
    private final Map<String, Integer> keys = new HashMap<>();
    /**
     * Maps a setting id to on or off; keyMessageSetting mutes key messages by putting false under
     * the KeyFinderMessageSetting id.
     */
    private final Map<Integer, Boolean> settings = new HashMap<>();

    @Override
    public GangPlayer getGangPlayer() {
        // Asked of the gangs plug-in on each call rather than stored here.
        return CraftiGangsPlugin.getInstance().getPlayers().getByPlayer(player);
    }

    @Override
    public void addKeys(String key, int amount) {
        // A new key stores the amount and an existing key adds to its count: 1 then 2 of "rare"
        // leaves 3, whether or not a message is sent.
        keys.merge(key, amount, Integer::sum);
        if (isSeeingKeyMessages()) {
            // For 1 and "rare" this is "&71x rare key added to your key backpack."
            player.sendMessage(String.format("&7%sx %s key added to your key backpack.", amount, key));
        }
    }

    @Override
    public void alertFullInventory() {
        player.sendMessage("&cYour inventory is full.");
    }

    @Override
    public void promote() {
    }

    @Override
    public boolean canPromote() {
        return false;
    }

    @Override
    public void prestige() {
    }

    @Override
    public void blockBreak(Mine mine, int placedBlocks, List<CustomItem> drops, Map<DetailType, Long> details, Map<PrisonEnchant, Integer> enchants) {
    }

    @Override
    public void realBlockBreak(Map<PrisonEnchant, Integer> enchants) {
    }

    @Override
    public void tokenBoost(Map<PrisonEnchant, Integer> enchants) {
    }

    @Override
    public void doExtraKeysHandle(boolean deserialize) {
    }
}
