// Stand-in for the common library's enchant gem member.
package net.crafti.common.prison.modules.enchantgem;

public interface EnchantGemMember {
}
