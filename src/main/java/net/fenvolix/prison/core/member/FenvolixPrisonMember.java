/*
 * Defines the contract for a prison player, with default methods that build token arithmetic,
 * backpack limits, key-finder rolls and extra enchant proc chance on top of getters and setters
 * the implementations provide. An implementation mainly stores values, and these defaults read and
 * write those values only through the interface. Key-finder state is held in a KeyfinderData
 * object that is turned into a string and back through GsonProvider. doKeyFinderCheck updates that
 * object's cooldowns after it awards a key.
 */
package net.fenvolix.prison.core.member;

import java.util.List;
import java.util.Map;

import net.crafti.common.Core;
import net.crafti.common.member.Members;
import net.crafti.common.member.interfaces.nms.v1_8_R3_Member;
import net.crafti.common.modules.modules.minesuit.MineSuitModule;
import net.crafti.common.modules.modules.pets.ability.PetAbilityType;
import net.crafti.common.modules.modules.pets.user.PetMember;
import net.crafti.common.prison.core.PrisonEnchant;
import net.crafti.common.prison.core.manager.PrisonEnchantManager;
import net.crafti.common.prison.core.member.PrisonMember;
import net.crafti.common.prison.modules.autominer.AutoMinerMember;
import net.crafti.common.prison.modules.enchantgem.EnchantGemMember;
import net.crafti.common.prison.modules.keyfinder.KeyfinderData;
import net.crafti.common.prison.utils.DetailType;
import net.crafti.common.utils.Chance;
import net.crafti.common.utils.CustomItem;
import net.crafti.common.utils.gson.GsonProvider;
import net.crafti.common.utils.time.Time;
import net.craftigames.gangs.CraftiGangsPlugin;
import net.craftigames.gangs.core.cache.Gang;
import net.craftigames.gangs.core.cache.GangPlayer;
import net.craftigames.gangs.gang.minepoints.MinePointsExtra;
import net.fenvolix.mines.data.Mine;
import net.fenvolix.prison.modules.enchantments.PickaxeCE;
import net.fenvolix.prison.modules.keyfinder.KeyfinderModule;
import net.fenvolix.prison.modules.keyfinder.config.KeyfinderSettings;
import net.fenvolix.prison.modules.rank.objects.FenvolixPrisonDonatorRank;
import net.fenvolix.prison.modules.rank.objects.FenvolixPrisonRank;

import org.bukkit.Location;

public interface FenvolixPrisonMember extends PrisonMember, AutoMinerMember, EnchantGemMember, v1_8_R3_Member {

    GangPlayer getGangPlayer();

    /**
     * Returns null when getGangPlayer returns null; otherwise returns whatever gang that player
     * holds, which may itself be null.
     */
    default Gang getGang() {
        GangPlayer gangPlayer = getGangPlayer();
        return gangPlayer != null ? gangPlayer.getGang() : null;
    }

    long getTimeOfFirstMinedBlock();

    void setTimeOfFirstMinedBlock(long timeOfFirstMinedBlock);

    long getTimeOfLastMinedBlock();

    void setTimeOfLastMinedBlock(long timeOfLastMinedBlock);

    @Override
    void alertFullInventory();

    @Override
    double getBrokenBlocks();

    @Override
    void setBrokenBlocks(double amount);

    @Override
    double getTokens();

    @Override
    void setTokens(double tokens);

    @Override
    int getCrystals();

    @Override
    void setCrystals(int crystals);
    long getLastCrystalsReceived();
    void setLastCrystalsReceived(long lastCrystalsReceived);

    long getLastLuckyFound();
    void setLastLuckyFound(long lastLuckyFound);

    boolean isLuckyOnSell();
    void setLuckyOnSell(boolean luckyOnSell);

    @Override
    default void giveTokens(double tokens) {
        setTokens(getTokens() + tokens);
    }

    @Override
    default void takeTokens(double tokens) {
        // Clamps at zero, so taking 50 from 30 tokens leaves 0 rather than -20; giveTokens has no
        // matching upper clamp.
        double newTokens = getTokens() - tokens;
        if (newTokens < 0) {
            newTokens = 0;
        }
        setTokens(newTokens);
    }

    @Override
    FenvolixPrisonRank getRank();

    @Override
    FenvolixPrisonRank getPreviousRank();

    void setRank(FenvolixPrisonRank rank);

    @Override
    FenvolixPrisonDonatorRank getDonatorRank();

    @Override
    int getPrestige();

    @Override
    void setPrestige(int prestige);

    @Override
    double getSellMultiplier();

    void blockBreak(Mine mine, int placedBlocks, List<CustomItem> drops, Map<DetailType, Long> details, Map<PrisonEnchant, Integer> enchants);

    void realBlockBreak(Map<PrisonEnchant, Integer> enchants);

    void tokenBoost(Map<PrisonEnchant, Integer> enchants);

    @Override
    void promote();

    @Override
    boolean canPromote();

    @Override
    FenvolixPrisonRank getNextRank();

    @Override
    String getFancyPercentage();

    @Override
    Location getValidLocation();

    @Override
    void setValidLocation(Location location);

    @Override
    void prestige();

    KeyfinderData getKeyfinderData();

    void setKeyfinderData(KeyfinderData data);

    default String serializeKeyfinderData() {
        // Calls serialize directly on getKeyfinderData, so the data must be non-null here.
        return GsonProvider.toString(getKeyfinderData().serialize());
    }

    default KeyfinderData deserializeKeyfinderData(String string) {
        // Null, empty text and the literal text "null" all fall back to a fresh KeyfinderData, so
        // a stored serialised null reads back as empty state.
        if (string != null && !string.isEmpty() && !string.equals("null")) {
            return KeyfinderData.deserialize(GsonProvider.readElement(string));
        } else {
            return new KeyfinderData();
        }
    }

    /**
     * Awards at most one key per call. The enchant level must be positive and have an entry in the
     * configured level chance map, and the chance roll must pass before any cooldown is checked.
     * Keys go to the member argument, while cooldowns are read from and written to this member's
     * KeyfinderData.
     */
    default void doKeyFinderCheck(FenvolixPrisonMember member, Map<PrisonEnchant, Integer> ces) {
        if (!ces.containsKey(PickaxeCE.KEY_FINDER)) return;
        int level = ces.get(PickaxeCE.KEY_FINDER);
        if (level <= 0) return;

        KeyfinderSettings settings = KeyfinderModule.get().getSettings();

        Double chance = settings.getLevelChance().get(level);
        if (chance == null) return;
        if (!Chance.chance(chance)) return;

        boolean foundKey = false;
        KeyfinderData data = getKeyfinderData();

        if (data.canFindNormal()) {
            foundKey = true;
            String key = settings.getNormalKeys().next();
            member.addKeys(key, 1);
            // Stores the cooldown as an absolute deadline in milliseconds: the current time plus
            // the configured cooldown.
            data.setNormalCooldown(Time.nowMillis() + settings.getNormalCooldown());
        }

        // Good keys are tried only when no normal key was given, so when both cooldowns have
        // expired a hit yields a normal key and leaves the good cooldown unchanged.
        if (!foundKey && data.canFindGood()) {
            foundKey = true;
            String key = settings.getGoodKeys().next();
            member.addKeys(key, 1);
            data.setGoodCooldown(Time.nowMillis() + settings.getGoodCooldown());
        }
    }

    default long getMaxBackpacks() {
        // Three base backpacks plus the extras, capped at six: 2 extras give 5, and 5 extras still
        // give 6.
        long maxBackpacks = getExtraBackpacks() + 3L;
        return Math.min(6L, maxBackpacks);
    }
    long getExtraBackpacks();

    void setExtraBackpacks(long extraBackpacks);

    default void removeExtraBackpacks(long remove) {
        // Floors at zero, so removing 4 from 1 extra backpack stores 0.
        setExtraBackpacks(Math.max(0L, getExtraBackpacks() - remove));
    }

    default void addExtraBackpacks(long amount) {
        setExtraBackpacks(getExtraBackpacks() + amount);
    }

    /**
     * Sums additive bonuses: 0.05 for a worn mine suit at upgrade level 20 or higher, one minus
     * the selected pet's ability multiplier, 0.05 per Soul Luck level on the held item, and 0.01
     * per level of the gang Luck extra. For example, a level 20 suit plus Soul Luck 2 gives 0.15.
     */
    default double getExtraProcChance() {
        double extra = 0.0;

        if (getWearingMineSuit() != null) {
            long level = Core.getModuleManager().get(MineSuitModule.class).getUpgradeHandler().getLevel(this);

            if (level >= 20) {
                extra += 0.05;
            }
        }

        PetMember member = Members.getMember(this, PetMember.class);

        if (member != null && member.getSelectedPet() != null && member.getSelectedPet().hasAbility(PetAbilityType.PRISON_ENCHANT_ACTIVATION)) {
            double multiplier = member.getSelectedPet().getAbility(PetAbilityType.PRISON_ENCHANT_ACTIVATION).getMultiplier();
            // A multiplier of 0.9 adds 0.1, and every call records the pet ability as used, even
            // when the result goes unused.
            extra += (1 - multiplier);
            member.usedPetAbility(PetAbilityType.PRISON_ENCHANT_ACTIVATION);
        }

        if (getItemInHand() != null) {
            Map<PrisonEnchant, Integer> ces = PrisonEnchantManager.getInstance().getEnchants(getItemInHand(), this);

            if (ces.containsKey(PickaxeCE.SOUL_LUCK)) {
                extra += 0.05 * ces.get(PickaxeCE.SOUL_LUCK);
            }
        }

        // Any exception from the gang lookup is swallowed, so only the gang bonus is dropped and
        // the bonuses already summed are still returned.
        try {
            GangPlayer gangPlayer = CraftiGangsPlugin.getInstance().getPlayers().getByPlayer(getPlayer());

            if (gangPlayer != null && gangPlayer.getGang() != null && gangPlayer.getGang().hasMinePointExtra(MinePointsExtra.LUCK)) {
                extra += 0.01 * gangPlayer.getGang().getMinePointExtraLevel(MinePointsExtra.LUCK);
            }
        } catch (Exception ignored) {
        }

        return extra;
    }

    default boolean isSeeingKeyMessages() {
        // Looks up the registered KeyFinderMessageSetting instance by class and returns this
        // member's value for it.
        return getSetting(Core.getSettingManager().getSetting(KeyFinderMessageSetting.class));
    }

    default void doExtraKeysHandle() {
        // Delegates with deserialize set to false.
        doExtraKeysHandle(false);
    }

    void doExtraKeysHandle(boolean deserialize);

}
