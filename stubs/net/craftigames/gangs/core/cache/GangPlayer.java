// Stand-in for the gangs plug-in's player.
package net.craftigames.gangs.core.cache;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class GangPlayer {
    private final Gang gang;
}
