// Stand-in: the Minecraft game, which loads the mods from fabric.mod.json and plays one player's typed commands.
package net.minecraft;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.block.entity.HealingMachineBlockEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.util.PlayerExtensionsKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.serialization.DataResult;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;
import net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper;
import net.p3pp3rf1y.sophisticatedbackpacks.common.gui.BackpackContainer;
import net.p3pp3rf1y.sophisticatedbackpacks.common.gui.BackpackContext.ContextType;
import net.p3pp3rf1y.sophisticatedbackpacks.common.gui.BackpackContext;
import net.p3pp3rf1y.sophisticatedcore.client.gui.StorageScreenBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.UpgradeGuiManager;
import net.p3pp3rf1y.sophisticatedcore.client.gui.UpgradeSettingsTab;
import net.p3pp3rf1y.sophisticatedcore.client.gui.controls.ButtonBase;
import net.p3pp3rf1y.sophisticatedcore.client.gui.utils.Position;

public final class StandInGame {
	private static final List<class_1935> BACKPACKS_TAB = List.of(item("sophisticatedbackpacks", "upgrade_base"),
			item("sophisticatedbackpacks", "smithing_upgrade"), item("sophisticatedbackpacks", "pickup_upgrade"));

	static {
		List.of("super_potion", "hyper_potion", "full_heal", "healing_machine").forEach(path -> item("cobblemon", path));
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final StorageScreenBase<?> screen = new StorageScreenBase<>();
	private final BackpackWrapper backpack = new BackpackWrapper();
	private final class_3222 player = new class_3222(new MinecraftServer());
	private int permissionLevel;
	private UpgradeSettingsTab<?> tab;

	public StandInGame() {
		CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, null, null));
	}

	public static void main(String[] args) {
		StandInGame game = new StandInGame();
		for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
			String line = input.nextLine();
			if (line.trim().equals("quit")) {
				return;
			}
			game.run(line);
		}
	}

	private static class_1792 item(String namespace, String path) {
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(namespace, path), new class_1792());
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		PlayerPartyStore party = Cobblemon.INSTANCE.getStorage().getParty(player);
		ButtonBase button = tab == null ? null : tab.hideableChildren.get(0);
		try {
			switch (words[0]) {
				case "pokemon" -> party.add(new Pokemon(Integer.parseInt(words[1]), Integer.parseInt(words[2])));
				case "party" -> party.forEach(System.out::println);
				case "give" -> backpack.getInventoryHandler().slots.add(new class_1799(class_7923.field_41178.method_17966(class_2960.method_12829(words[1]))
						.orElseThrow(() -> new IllegalArgumentException("unknown item " + words[1])), Integer.parseInt(words[2])));
				case "inventory" -> backpack.getInventoryHandler().slots.stream().filter(stack -> stack.method_7947() > 0).forEach(System.out::println);
				case "install" -> System.out.println(backpack.installUpgrade(
						new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("healingupgrade", "healing_upgrade")), 1))
						? "installed" : "refused: the backpack holds no more of it");
				case "open" -> open(words[1]);
				case "close" -> player.field_7512 = new class_1703();
				case "click" -> System.out.println(button.method_25402(button.x + 1, button.y + 1, 0) ? "clicked" : "missed");
				case "screen" -> {
					button.method_25394(new class_332(), button.x + 1, button.y + 1, 0);
					button.renderTooltip(screen, new class_332(), button.x + 1, button.y + 1);
				}
				case "battle" -> toggle(PlayerExtensionsKt.IN_BATTLE, words[1].equals("on"));
				case "healer" -> toggle(HealingMachineBlockEntity.Companion.ALREADY_HEALING, words[1].equals("on"));
				case "op" -> permissionLevel = Integer.parseInt(words[1]);
				case "tick" -> player.field_13995.ticks += Integer.parseInt(words[1]);
				case "recipes" -> recipes();
				case "tab" -> {
					FabricItemGroupEntries entries = new FabricItemGroupEntries(new ArrayList<>(BACKPACKS_TAB));
					ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("sophisticatedbackpacks", "main")))
							.listeners.forEach(listener -> listener.accept(entries));
					entries.entries.forEach(System.out::println);
				}
				case "stop" -> {
					ServerLifecycleEvents.SERVER_STOPPED.listeners.forEach(listener -> listener.accept(player.field_13995));
					player.field_13995 = new MinecraftServer();
				}
				case "disconnect" -> ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.accept(null, null));
				default -> {
					if (!words[0].startsWith("/")) {
						throw new IllegalArgumentException("unknown command " + words[0]);
					}
					dispatcher.execute(line.trim().substring(1), new class_2168(permissionLevel));
				}
			}
		} catch (Exception e) {
			System.out.println("error: " + e.getMessage());
		}
	}

	private void open(String from) {
		ContextType type = switch (from) {
			case "item" -> ContextType.ITEM_BACKPACK;
			case "block" -> ContextType.BLOCK_BACKPACK;
			default -> ContextType.ANOTHER_PLAYER_BACKPACK;
		};
		BackpackContainer menu = new BackpackContainer(player, backpack, new BackpackContext(type));
		player.field_7512 = menu;
		tab = null;
		menu.getUpgradeContainers().values().forEach(container -> tab = UpgradeGuiManager.getTab(container, new Position(180, 10), screen));
		System.out.println("opened, upgrades: " + menu.getUpgradeContainers().size());
	}

	private void toggle(Set<UUID> players, boolean on) {
		if (on) {
			players.add(player.method_5667());
		} else {
			players.remove(player.method_5667());
		}
	}

	private void recipes() throws Exception {
		for (Path file : Files.list(Path.of(getClass().getResource("/data/healingupgrade/recipe").toURI())).sorted().toList()) {
			JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
			class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_12829(json.get("type").getAsString()));
			DataResult<?> result = serializer.method_53736().decode(null, json::get);
			System.out.println(file.getFileName() + ": " + (result.value() instanceof class_1869 recipe
					? recipe.raw().pattern() + " key " + recipe.raw().key() + " -> " + recipe.result() : "error: " + result.message().get()));
		}
	}
}
