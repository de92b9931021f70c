// Stand-in for the common library's prison enchant.
package net.crafti.common.prison.core;

public interface PrisonEnchant {
}
