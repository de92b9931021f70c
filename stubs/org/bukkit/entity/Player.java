// Stand-in for the 1.8 server's player.
package org.bukkit.entity;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import org.bukkit.inventory.ItemStack;

@Getter
@Setter
@RequiredArgsConstructor
public class Player {
    private final String name;
    private ItemStack itemInHand;

    public void sendMessage(String message) {
        // Prints to standard output, unlike Bukkit, which sends the text to the player's chat.
        System.out.println(name + " < " + message);
    }
}
