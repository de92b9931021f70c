/*
 * Holds the MySQL statement that creates the per-user table, whose name comes from the core
 * database handler.
 */
package net.fenvolix.prison.core.database;

import net.crafti.common.Core;

public class ServerDataQuery {

    /**
     * Resolved during class initialisation, so the database handler must already be available when
     * this class is first used.
     */
    public static final String TABLE = Core.getDatabaseHandler().getTable();
    /**
     * The unique key on user_id limits the table to one row per user. MySQL refreshes
     * updated_on_timestamp on every update, and a new row starts at rank 1 with its counters at
     * zero.
     */
    public static final String CREATE_TABLE = ("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
            + "user_id BIGINT(20) UNSIGNED NOT NULL,"
            + "rank INT(3) DEFAULT '1',"
            + "prestige INT(9) DEFAULT '0',"
            + "tokens INT(12) DEFAULT '0',"
            + "crystals INT(12) DEFAULT '0',"
            + "last_crystal VARCHAR(128) DEFAULT NULL,"
            + "broken_blocks INT(12) DEFAULT '0',"
            + "mcmmo_credits INT(11) NOT NULL DEFAULT '0',"
            + "mobcoins INT(11) NOT NULL DEFAULT '0',"
            + "keys_found INT(11) NOT NULL DEFAULT '0',"
            + "settings text,"
            + "boosters text,"
            + "mobheads text,"
            + "sold_drugs text,"
            + "stats text,"
            + "updated_on_timestamp timestamp NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,"
            + "created_on_timestamp timestamp NOT NULL DEFAULT CURRENT_TIMESTAMP,"
            + "UNIQUE KEY user_id (user_id) USING BTREE) "
            + "ENGINE=InnoDB DEFAULT CHARSET=latin1;");

}
