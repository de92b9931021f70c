/*
 * Gson sets these fields by reflection, there being no setters. levelChance maps a KEY_FINDER
 * level to its chance, and the two key lists are pools that next() picks from.
 */
package net.fenvolix.prison.modules.keyfinder.config;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import lombok.Getter;

/**
 * Read from keyfinder.json; chances in percent, cooldowns in milliseconds.
 */
@Getter
public class KeyfinderSettings {
    private Map<Integer, Double> levelChance;
    private Keys normalKeys;
    private Keys goodKeys;
    private long normalCooldown;
    private long goodCooldown;

    public static class Keys extends ArrayList<String> {
        public String next() {
            // Uniform pick; an empty list makes nextInt(0) throw IllegalArgumentException.
            return get(ThreadLocalRandom.current().nextInt(size()));
        }
    }
}
