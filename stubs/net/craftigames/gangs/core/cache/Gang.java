// Stand-in for the gangs plug-in's gang.
package net.craftigames.gangs.core.cache;

import java.util.HashMap;

import net.craftigames.gangs.gang.minepoints.MinePointsExtra;

public class Gang extends HashMap<MinePointsExtra, Integer> {
    public boolean hasMinePointExtra(MinePointsExtra extra) {
        return containsKey(extra);
    }

    public int getMinePointExtraLevel(MinePointsExtra extra) {
        return get(extra);
    }
}
