// Example: the 1.8 server enables the plug-in that plugin.yml names; the named players join.
package org.bukkit;

import java.util.Properties;

import net.crafti.common.member.Members;
import net.crafti.common.prison.core.member.PrisonMember;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {
    public static void main(String[] names) throws Exception {
        Properties plugin = new Properties();
        // Reads plugin.yml as Java properties, where Bukkit parses it as YAML.
        plugin.load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(plugin.getProperty("main")).newInstance()).onEnable();
        for (String name : names) {
            System.out.println(name + " joined as " + Members.getMember(new Player(name), PrisonMember.class));
        }
    }
}
