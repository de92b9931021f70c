// Stand-in for the common library's currency base.
package net.crafti.common.currency.crafti;

import java.util.function.Consumer;

public abstract class AbstractCraftiCurrency<M, N extends Number> {
    public abstract String getName();
    public abstract String getRequireableDisplayName(N amount);
    public abstract void takeRequireable(M member, N amount, Consumer<Boolean> whenComplete);
    public abstract void add(M member, N amount);
    public abstract void set(M member, N amount);
    public abstract boolean hasRequireable(M member, N amount);
    public abstract N cast(Number number);
    public abstract String getIcon();
}
