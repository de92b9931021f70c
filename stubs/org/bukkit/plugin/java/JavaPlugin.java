// Stand-in for the 1.8 server's plug-in base.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
    public void onEnable() {
    }
}
