/*
 * JUnit 5 tests run against state that enable() sets up once: the plug-in's onEnable plus a pet
 * member factory. Each test gets a new Player for its member. The registries, enchants, gangs, key
 * finder settings and database are shared, so changes stay for later tests.
 */
package net.fenvolix.prison;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.SQLIntegrityConstraintViolationException;
import java.util.Collections;

import net.crafti.common.Core;
import net.crafti.common.member.Members;
import net.crafti.common.modules.modules.minesuit.MineSuitModule;
import net.crafti.common.modules.modules.pets.user.PetMember;
import net.crafti.common.prison.core.manager.PrisonEnchantManager;
import net.craftigames.gangs.CraftiGangsPlugin;
import net.craftigames.gangs.core.cache.Gang;
import net.craftigames.gangs.core.cache.GangPlayer;
import net.fenvolix.prison.core.ServerCommand;
import net.fenvolix.prison.core.currency.CrystalCurrency;
import net.fenvolix.prison.core.database.ServerDataQuery;
import net.fenvolix.prison.core.member.FenvolixPrisonPlayer;
import net.fenvolix.prison.core.member.KeyFinderMessageSetting;
import net.fenvolix.prison.crafti.lib.worldguardwrapper.shaded.javassist.runtime.DotClass;
import net.fenvolix.prison.modules.enchantments.PickaxeCE;
import net.fenvolix.prison.modules.keyfinder.KeyfinderModule;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;

import static net.crafti.common.modules.modules.pets.ability.PetAbilityType.PRISON_ENCHANT_ACTIVATION;
import static net.craftigames.gangs.gang.minepoints.MinePointsExtra.LUCK;
import static org.junit.jupiter.api.Assertions.*;

// extraProcChance fails the gang lookup before gangOfMember enables the gangs plug-in.
@TestMethodOrder(MethodOrderer.MethodName.class)
class FenvolixPrisonTest {

    @BeforeAll
    static void enable() {
        // Set before any call reaches Core, so the database handler can use the test table.
        System.setProperty("prison.db.table", "prison_members_test");
        // Gives each player a PetMember too, which extraProcChance needs.
        Members.register(player -> new PetMember());
        new FenvolixPrison().onEnable();
    }

    /**
     * JUnit makes a new instance for each test, so each test gets a new Player.
     */
    final FenvolixPrisonPlayer member = Members.getMember(new Player("Steve"), FenvolixPrisonPlayer.class);

    @Test
    void crystalCurrency() {
        CrystalCurrency currency = new CrystalCurrency();
        currency.set(member, 10);
        currency.add(member, 5);
        // 10 + 5 - 4 leaves 11, so 11 is held and 12 is not; the callback asserts that the take
        // succeeded.
        currency.takeRequireable(member, 4, Assertions::assertTrue);
        assertTrue(currency.hasRequireable(member, 11) && !currency.hasRequireable(member, 12));
        // cast(2.7) must give 2, dropping the fraction.
        assertEquals("crystal 3 Crystals ✦ 2", currency.getName() + " " + currency.getRequireableDisplayName(3) + " " + currency.getIcon() + " " + currency.cast(2.7));
    }

    @Test
    void tokens() {
        member.giveTokens(5);
        member.takeTokens(2);
        assertEquals(3, member.getTokens());
        // Taking 8 from 3 must leave 0, not -5.
        member.takeTokens(8);
        assertEquals(0, member.getTokens());
    }

    @Test
    void keyfinderDataText() {
        // Long.MAX_VALUE keeps the cooldown in the future, so canFindNormal being false proves the
        // cooldown survived the round trip.
        member.getKeyfinderData().setNormalCooldown(Long.MAX_VALUE);
        assertFalse(member.deserializeKeyfinderData(member.serializeKeyfinderData()).canFindNormal());
        // null, empty text and JSON null must each give data with the normal find open.
        for (String text : new String[]{null, "", "null"}) {
            assertTrue(member.deserializeKeyfinderData(text).canFindNormal());
        }
    }

    @Test
    void keyFinderRoll() {
        FenvolixPrisonPlayer receiver = Members.getMember(new Player("Alex"), FenvolixPrisonPlayer.class);
        KeyfinderModule.get().getSettings().getLevelChance().put(0, 100.0);
        KeyfinderModule.get().getSettings().getLevelChance().put(9, 100.0);
        // Levels 0 and 4 add nothing, and the first two level-9 rolls add a key each. The third
        // adds none, since both finds are then on cooldown.
        int[] levels = {0, 4, 9, 9, 9}, totals = {0, 0, 1, 2, 2};
        for (int i = 0; i < levels.length; i++) {
            // Keys go to receiver, while the cooldowns stay with member, who rolls.
            member.doKeyFinderCheck(receiver, Collections.singletonMap(PickaxeCE.KEY_FINDER, levels[i]));
            assertEquals(totals[i], receiver.getKeys().values().stream().mapToInt(Integer::intValue).sum());
        }
        assertEquals(1, receiver.getKeys().get("legendary"));
        assertTrue(member.getKeys().isEmpty() && !member.getKeyfinderData().canFindGood());
    }

    @Test
    void backpacks() {
        member.addExtraBackpacks(2);
        assertEquals(5, member.getMaxBackpacks());
        member.addExtraBackpacks(5);
        // 7 extra backpacks are now held, yet the max is 6, so it is capped.
        assertEquals(6, member.getMaxBackpacks());
        member.removeExtraBackpacks(9);
        // Removing 9 from 7 must leave 0, not -2.
        assertEquals(0, member.getExtraBackpacks());
    }

    @Test
    void extraProcChance() {
        MineSuitModule suits = Core.getModuleManager().get(MineSuitModule.class);
        suits.put(member, "miner");
        suits.getUpgradeHandler().put(member, 20L);
        PetMember.Pet pet = new PetMember.Pet();
        pet.put(PRISON_ENCHANT_ACTIVATION, () -> 0.9);
        PetMember pets = Members.getMember(member, PetMember.class);
        pets.setSelectedPet(pet);
        // The enchant map is keyed by this ItemStack, which the put reads back through
        // getItemInHand.
        member.getPlayer().setItemInHand(new ItemStack());
        PrisonEnchantManager.getInstance().put(member.getItemInHand(), Collections.singletonMap(PickaxeCE.SOUL_LUCK, 3));
        assertEquals(0.3, member.getExtraProcChance(), 1e-9);
        Gang gang = new Gang();
        gang.put(LUCK, 4);
        new CraftiGangsPlugin().onEnable();
        CraftiGangsPlugin.getInstance().getPlayers().put(member.getPlayer(), new GangPlayer(gang));
        // Gang LUCK at level 4 lifts 0.3 by 0.04.
        assertEquals(0.34, member.getExtraProcChance(), 1e-9);
        // The test expects one pet ability use per chance read.
        assertEquals(2, pets.getAbilityUses().get(PRISON_ENCHANT_ACTIVATION));
    }

    @Test
    void gangOfMember() {
        new CraftiGangsPlugin().onEnable();
        assertNull(member.getGang());
        Gang gang = new Gang();
        CraftiGangsPlugin.getInstance().getPlayers().put(member.getPlayer(), new GangPlayer(gang));
        // Must be the very Gang object stored, not a copy.
        assertSame(gang, member.getGang());
    }

    @Test
    void keyMessageSetting() {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Player messages print to standard output here, so capturing it records them.
        System.setOut(new PrintStream(out));
        member.addKeys("rare", 1);
        member.getSettings().put(Core.getSettingManager().getSetting(KeyFinderMessageSetting.class).getId(), false);
        member.addKeys("rare", 2);
        // Restored before asserting, so a failure leaves the real console in place.
        System.setOut(console);
        // Only the first add printed: "&7%sx %s" filled with 1 and "rare".
        assertEquals("Steve < &71x rare key added to your key backpack.\n", out.toString());
        // 1 + 2; the muted add still counts.
        assertEquals(3, member.getKeys().get("rare"));
    }

    @Test
    void playersTable() {
        Core.getDatabaseHandler().execute("DROP TABLE IF EXISTS " + ServerDataQuery.TABLE);
        new FenvolixPrison().onEnable();
        String insert = "INSERT INTO " + ServerDataQuery.TABLE + " (user_id) VALUES (?)";
        Core.getDatabaseHandler().execute(insert, 1);
        // A second enable must keep the existing row, so inserting user 1 again breaks user_id's
        // uniqueness.
        new FenvolixPrison().onEnable();
        assertThrows(SQLIntegrityConstraintViolationException.class, () -> Core.getDatabaseHandler().execute(insert, 1));
    }

    @Test
    void serverCommand() {
        // An empty anonymous subclass is enough to read back the label passed to the constructor.
        assertEquals("mine", new ServerCommand("mine") {
        }.getLabel());
    }

    @Test
    void dotClassFail() {
        // fail must carry over the exception's message.
        assertEquals("Gone", DotClass.fail(new ClassNotFoundException("Gone")).getMessage());
    }
}
