// Stand-in for the common library's player setting.
package net.crafti.common.member.settings;

import org.bukkit.Material;

public abstract class Setting {
    public abstract Integer getId();
    public abstract String getInternalName();
    public abstract String getName();
    public abstract Material getMaterial();
    public abstract String[] getDescription();
}
