/*
 * Empty type kept as a player's donator rank.
 */
package net.fenvolix.prison.modules.rank.objects;

public class FenvolixPrisonDonatorRank {
}
