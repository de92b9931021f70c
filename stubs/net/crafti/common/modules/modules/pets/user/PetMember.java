// Stand-in for the common library's pet member.
package net.crafti.common.modules.modules.pets.user;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import net.crafti.common.modules.modules.pets.ability.PetAbilityType;

@Getter
@Setter
public class PetMember {
    private Pet selectedPet;
    private final Map<PetAbilityType, Integer> abilityUses = new HashMap<>();

    public void usedPetAbility(PetAbilityType type) {
        abilityUses.merge(type, 1, Integer::sum);
    }

    public static class Pet extends HashMap<PetAbilityType, Ability> {
        public boolean hasAbility(PetAbilityType type) {
            return containsKey(type);
        }

        public Ability getAbility(PetAbilityType type) {
            return get(type);
        }
    }

    public interface Ability {
        double getMultiplier();
    }
}
