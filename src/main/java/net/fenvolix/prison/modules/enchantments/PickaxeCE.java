/*
 * Pickaxe enchants; the tests use KEY_FINDER for key rolls and SOUL_LUCK for proc chance.
 */
package net.fenvolix.prison.modules.enchantments;

import net.crafti.common.prison.core.PrisonEnchant;

public enum PickaxeCE implements PrisonEnchant {
    KEY_FINDER,
    SOUL_LUCK
}
