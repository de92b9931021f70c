// Stand-in for the common library's pet ability types.
package net.crafti.common.modules.modules.pets.ability;

public enum PetAbilityType {
    PRISON_ENCHANT_ACTIVATION
}
