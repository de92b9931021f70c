/*
 * Adapts a member's crystal balance to the shared currency abstraction with Integer amounts. Each
 * operation forwards to the member's own crystal methods, and cast narrows any Number to an int so
 * callers can pass generic amounts.
 */
package net.fenvolix.prison.core.currency;

import java.util.function.Consumer;

import net.crafti.common.currency.crafti.AbstractCraftiCurrency;
import net.crafti.common.prison.core.member.PrisonMember;

import org.jetbrains.annotations.Nullable;

public class CrystalCurrency extends AbstractCraftiCurrency<PrisonMember, Integer> {

    @Override
    public String getName() {
        return "crystal";
    }

    @Override
    public String getRequireableDisplayName(final Integer amount) {
        return String.format("%s Crystals", amount);
    }

    @Override
    public void takeRequireable(final PrisonMember member, Integer amount, Consumer<Boolean> whenComplete) {
        // Reports true to whenComplete after every take, so the balance must be checked with
        // hasRequireable before calling this.
        member.takeCrystals(amount);
        whenComplete.accept(true);
    }

    @Override
    public void add(final PrisonMember member, Integer amount) {
        member.giveCrystals(amount, false);
    }

    @Override
    public void set(final PrisonMember member, Integer amount) {
        member.setCrystals(amount);
    }

    @Override
    public boolean hasRequireable(final PrisonMember member, Integer amount) {
        return member.getCrystals() >= amount;
    }

    @Override
    public Integer cast(final Number number) {
        // intValue truncates toward zero, so 2.9 becomes 2.
        return number.intValue();
    }

    @Override
    public @Nullable String getIcon() {
        return "✦";
    }
}
