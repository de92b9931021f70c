// Stand-in for the common library's clock.
package net.crafti.common.utils.time;

public class Time {
    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}
