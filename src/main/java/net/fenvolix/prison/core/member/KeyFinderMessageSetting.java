package net.fenvolix.prison.core.member;

import net.crafti.common.member.settings.Setting;

import org.bukkit.Material;

/**
 * Player toggle read by FenvolixPrisonMember.isSeeingKeyMessages.
 */
public class KeyFinderMessageSetting extends Setting {
    /**
     * Describes a player toggle for key-finder chat notifications, supplying its id, internal
     * name, display name, tripwire hook icon and description lines.
     * FenvolixPrisonMember.isSeeingKeyMessages looks it up by class.
     */
    @Override
    public Integer getId() {
        return 901;
    }

    @Override
    public String getInternalName() {
        return "prison-key-notifications";
    }

    @Override
    public String getName() {
        return "Key Finder Notifications";
    }

    @Override
    public Material getMaterial() {
        return Material.TRIPWIRE_HOOK;
    }

    @Override
    public String[] getDescription() {
        // Builds a new array on each call, so a caller that changes the result does not affect
        // later calls.
        return new String[]{
                "&7When enabled you will receive",
                "&7chat notifications when a",
                "&7key is being added to your",
                "&7key backpack."
        };
    }
}
