/*
 * Drives the mod end to end through StandInGame and checks the printed output. Each test calls
 * play with a config text and commands separated by ';'. play writes and loads the config, then
 * captures standard output while the commands run. The config file and the loaded config outlive a
 * test, so each test passes its own config, with "{}" meaning all defaults.
 */
package com.elbevia.healingupgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elbevia.healingupgrade.client.ClientCooldown;
import com.elbevia.healingupgrade.config.HealingUpgradeConfig;
import com.elbevia.healingupgrade.network.CooldownSyncPayload;
import com.elbevia.healingupgrade.recipe.ConfigShapedRecipeSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.StandInGame;
import net.minecraft.class_7923;
import net.p3pp3rf1y.sophisticatedcore.common.gui.UpgradeContainerRegistry;

import org.junit.jupiter.api.Test;

class HealingUpgradeTest {
	private static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("healingupgrade.json");
	/**
	 * One Pokémon at 1 of 2 hp, the upgrade installed, the backpack opened as the held item, then
	 * the upgrade button clicked.
	 */
	private static final String HEAL = "pokemon 1 2;install;open item;click";
	private static final String HEALED = "(green) Your Pokémon have been healed!";
	private static final String OWNER = "own open backpack";

	/**
	 * A null config leaves the file and the loaded config untouched, which
	 * reloadCommandRereadsTheConfig relies on.
	 */
	private static String play(String config, String commands) {
		StandInGame game = new StandInGame();
		// Sent before capture starts; as the tests show, a disconnect clears the client cooldown
		// left by earlier play.
		game.run("disconnect");
		if (config != null) {
			try {
				Files.writeString(CONFIG, config);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			HealingUpgradeConfig.load();
		}
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each println land in the buffer at once; the original stream is restored
		// after the commands.
		System.setOut(new PrintStream(printed, true));
		for (String command : commands.split(";")) {
			game.run(command);
		}
		System.setOut(console);
		return printed.toString();
	}

	@Test
	void startRegistersTheModThroughItsEntryPoints() {
		new StandInGame();
		assertEquals(HealingUpgradeMod.HEALING_UPGRADE, class_7923.field_41178.method_10223(HealingUpgradeMod.HEALING_UPGRADE_ID));
		assertEquals(ConfigShapedRecipeSerializer.INSTANCE, class_7923.field_41189.method_10223(HealingUpgradeMod.id("config_shaped")));
		assertTrue(ServerPlayNetworking.canSend(null, CooldownSyncPayload.TYPE));
		assertEquals(HealingUpgradeMod.HEALING_TYPE, UpgradeContainerRegistry.get(HealingUpgradeMod.HEALING_UPGRADE_ID));
	}

	@Test
	void creativeTabPutsTheUpgradeAfterTheSmithingUpgrade() {
		assertTrue(play("{}", "tab").contains("smithing_upgrade\nhealingupgrade:healing_upgrade\n"));
	}

	@Test
	void missingConfigIsWrittenWithTheDefaults() throws IOException {
		Files.delete(CONFIG);
		HealingUpgradeConfig.load();
		assertTrue(Files.readString(CONFIG).contains("\"cooldownSeconds\": 600"));
	}

	@Test
	void reloadCommandRereadsTheConfig() throws IOException {
		// Loads the defaults first, so the 7 checked below can only come from the reload.
		play("{}", "party");
		Files.writeString(CONFIG, "{cooldownSeconds: 7}");
		// Level 2 is required; with op 1 the command is not found, as a row in rulesAndRefusals
		// shows.
		assertTrue(play(null, "op 2;/healingupgrade reload").contains("[feedback] Config reloaded."));
		assertEquals(7, HealingUpgradeConfig.get().cooldownSeconds);
	}

	@Test
	void recipeIsBuiltFromTheConfig() {
		String printed = play("{recipe: {count: 2}}", "recipes");
		assertTrue(printed.contains("[OMO, HBC,  D ] key {B=[sophisticatedbackpacks:upgrade_base]"));
		assertTrue(printed.contains("O=#c:ingots/gold} -> 2 healingupgrade:healing_upgrade"));
	}

	@Test
	void secondUpgradeIsRefused() {
		assertTrue(play("{}", "install;install").contains("installed\nrefused"));
	}

	@Test
	void clickInOwnBackpackHealsThePartyAndStartsTheCooldown() {
		String printed = play("{}", HEAL + ";party");
		assertTrue(printed.contains("[sound] cobblemon:healing_machine.active (players)"));
		assertTrue(printed.contains(HEALED + "\nclicked\n2/2 hp"));
		assertEquals(600, ClientCooldown.remainingSeconds());
	}

	@Test
	void buttonShowsTheCooldownUntilDisconnect() {
		String printed = play("{}", HEAL + ";pokemon 1 2;screen;click;disconnect;screen");
		// The default 600 seconds reads as 10:00.
		assertTrue(printed.contains("\"Ready in 10:00\""));
		// Two split parts mean a single chat line, so the second click, made inside the cooldown,
		// printed none.
		assertEquals(2, printed.split("\\[chat]").length);
		assertTrue(printed.endsWith("[tooltip] [Heals your party]\n"));
	}

	@Test
	void serverStopClearsTheCooldown() {
		// "healed!" occurring twice splits the output into 3 parts: after stop and disconnect, the
		// second hurt Pokémon is healed again.
		assertEquals(3, play("{}", HEAL + ";pokemon 1 2;stop;disconnect;click").split("healed!").length);
	}

	@Test
	void configIsNormalisedAndAnUnreadableFileGivesTheDefaults() {
		// -5 becomes 0, a null cost gets count 1, recipe count 0 becomes 1, and a null key becomes
		// the 6-entry default.
		play("{cooldownSeconds: -5, cost: null, recipe: {count: 0, key: null}}", "party");
		HealingUpgradeConfig config = HealingUpgradeConfig.get();
		assertEquals(List.of(0, 1, 1, 6), List.of(config.cooldownSeconds, config.cost.count, config.recipe.count, config.recipe.key.size()));
		play("{not json", "party");
		assertEquals(600, HealingUpgradeConfig.get().cooldownSeconds);
	}

	@Test
	void rulesAndRefusals() {
		String cost = "{cost: {enabled: true, count: 3}}";
		String give = "give cobblemon:super_potion 2;";
		// Each row holds a config, the commands, and a fragment the output must contain; the
		// commands double as the failure message.
		String[][] cases = {
			{"{}", "op 1;/healingupgrade reload", "error: Unknown"},
			{"{recipe: {key: {OO: 'cobblemon:full_heal'}}}", "recipes", "cada clave"},
			{"{recipe: {key: {O: 'cobblemon:nothing'}}}", "recipes", "ingrediente no valido"},
			{"{recipe: {pattern: ['OX'], key: {O: '#c:ingots/gold'}}}", "recipes", "symbol 'X'"},
			{"{}", HEAL.replace("click", "close;click"), OWNER},
			{"{}", HEAL.replace("item", "other"), OWNER},
			{"{}", HEAL.replace("item", "block"), OWNER},
			{"{allowPlacedBackpacks: true}", HEAL.replace("item", "block"), HEALED},
			{"{}", "battle on;" + HEAL, "battle"},
			{"{allowInBattle: true}", "battle on;" + HEAL, HEALED},
			{"{}", "healer on;" + HEAL, "at a healing"},
			{"{}", "install;open item;click", "no Pokémon"},
			{"{}", "pokemon 2 2;install;open item;click", "fully healed"},
			{"{}", HEAL + ";pokemon 1 2;tick 1210;disconnect;click", "9:00 left"},
			{"{cost: {enabled: true, item: 'cobblemon:nothing'}}", HEAL, "not valid"},
			{cost, give + HEAL + ";inventory", "costs 3 × Super Potion.\nclicked\n2 cobblemon"},
			{cost, give + give + HEAL + ";inventory", HEALED + "\nclicked\n1 cobblemon"},
		};
		// In the cost rows, 2 Super Potions cannot pay a cost of 3, so the stack stays at 2. Two
		// gives make 4, and a heal leaves 1. In the tick row, 1210 ticks pass on the server clock
		// after the heal. The server's refusal still reads 9:00 left once disconnect has cleared
		// the client cooldown.
		for (String[] rule : cases) {
			assertTrue(play(rule[0], rule[1]).contains(rule[2]), rule[1]);
		}
		// With playEffects false, the heal prints no sound line.
		assertFalse(play("{playEffects: false}", HEAL).contains("[sound]"));
	}
}
