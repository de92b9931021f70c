// Stand-in for the gangs plug-in's mine point extras.
package net.craftigames.gangs.gang.minepoints;

public enum MinePointsExtra {
    LUCK
}
