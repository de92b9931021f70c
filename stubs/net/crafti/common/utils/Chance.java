// Stand-in for the common library's chance roll, in percent.
package net.crafti.common.utils;

import java.util.concurrent.ThreadLocalRandom;

public class Chance {
    public static boolean chance(double percent) {
        return ThreadLocalRandom.current().nextDouble(100) < percent;
    }
}
