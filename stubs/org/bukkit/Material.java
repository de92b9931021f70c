// Stand-in for the 1.8 server's materials.
package org.bukkit;

public enum Material {
    TRIPWIRE_HOOK
}
