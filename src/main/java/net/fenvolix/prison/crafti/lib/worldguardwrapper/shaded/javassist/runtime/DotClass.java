/*
 * Turns a ClassNotFoundException into a NoClassDefFoundError carrying the same message, and
 * returns it for the caller to throw.
 */
package net.fenvolix.prison.crafti.lib.worldguardwrapper.shaded.javassist.runtime;

public class DotClass {
  public static NoClassDefFoundError fail(ClassNotFoundException e) {
    return new NoClassDefFoundError(e.getMessage());
  }

}
