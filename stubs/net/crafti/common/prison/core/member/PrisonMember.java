// Stand-in for the common library's prison member.
package net.crafti.common.prison.core.member;

import org.bukkit.Location;

public interface PrisonMember {
    void alertFullInventory();
    double getBrokenBlocks();
    void setBrokenBlocks(double amount);
    double getTokens();
    void setTokens(double tokens);
    void giveTokens(double tokens);
    void takeTokens(double tokens);
    int getCrystals();
    void setCrystals(int crystals);

    default void takeCrystals(int crystals) {
        setCrystals(getCrystals() - crystals);
    }

    default void giveCrystals(int crystals, boolean boosted) {
        setCrystals(getCrystals() + crystals);
    }

    Object getRank();
    Object getPreviousRank();
    Object getNextRank();
    Object getDonatorRank();
    int getPrestige();
    void setPrestige(int prestige);
    double getSellMultiplier();
    void promote();
    boolean canPromote();
    String getFancyPercentage();
    void prestige();
    Location getValidLocation();
    void setValidLocation(Location location);
    void addKeys(String key, int amount);
}
