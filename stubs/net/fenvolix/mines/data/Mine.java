// Stand-in for the mines plug-in's mine.
package net.fenvolix.mines.data;

public class Mine {
}
