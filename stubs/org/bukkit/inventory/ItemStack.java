// Stand-in for the 1.8 server's item stack.
package org.bukkit.inventory;

public class ItemStack {
}
