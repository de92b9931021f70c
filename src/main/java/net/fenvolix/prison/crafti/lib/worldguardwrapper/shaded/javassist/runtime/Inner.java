/*
 * An empty public class with no members or behaviour of its own.
 */
package net.fenvolix.prison.crafti.lib.worldguardwrapper.shaded.javassist.runtime;

public class Inner {

}
