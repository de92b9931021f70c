// Stand-in for the 1.8 server's location.
package org.bukkit;

public class Location {
}
