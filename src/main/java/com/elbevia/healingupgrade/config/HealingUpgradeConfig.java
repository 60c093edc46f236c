package com.elbevia.healingupgrade.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.elbevia.healingupgrade.HealingUpgradeMod;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Configuración del mod ({@code config/healingupgrade.json}): ajustes de juego y la receta del
 * upgrade. Se vuelve a leer con {@link #load()} cada vez que se decodifica la receta configurada.
 */
public final class HealingUpgradeConfig {

  private static final Gson GSON =
      new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

  private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("healingupgrade.json");

  /**
   * Volatile, because load() swaps in a whole new object. get() returns either the old or the new
   * config, and the new one is fully normalized before it is assigned.
   */
  private static volatile HealingUpgradeConfig instance = new HealingUpgradeConfig();

  /** Segundos de cooldown entre usos por jugador. */
  public int cooldownSeconds = 600;
  /** Coste opcional en los items de la mochila cada vez que se cura el equipo. */
  public Cost cost = new Cost();
  /** ¿Efectos visuales/sonoros al curar? */
  public boolean playEffects = true;
  /** ¿Permitir usarlo en combate? */
  public boolean allowInBattle = false;
  /** ¿Permitir curar desde backpacks colocadas en el mundo, y no solo desde el inventario del jugador? */
  public boolean allowPlacedBackpacks = false;

  public static final class Cost {
    public boolean enabled = false;
    public String item = "cobblemon:super_potion";
    public int count = 1;
  }

  public Recipe recipe = new Recipe();

  /**
   * Mismo formato que una receta con forma vanilla de datapack: {@link #pattern} es el grid (el
   * espacio es vacío) y {@link #key} mapea cada carácter a un ingrediente — prefijo {@code #} para
   * una etiqueta ({@code #c:ingots/gold}), sin prefijo para un item concreto
   * ({@code cobblemon:full_heal}).
   */
  public static final class Recipe {
    public List<String> pattern = new ArrayList<>(List.of("OMO", "HBC", " D "));
    public Map<String, String> key = defaultKey();
    public int count = 1;

    private static Map<String, String> defaultKey() {
      Map<String, String> key = new LinkedHashMap<>();
      key.put("O", "#c:ingots/gold");
      key.put("M", "cobblemon:healing_machine");
      key.put("H", "cobblemon:hyper_potion");
      key.put("B", "sophisticatedbackpacks:upgrade_base");
      key.put("C", "cobblemon:full_heal");
      key.put("D", "#c:gems/diamond");
      return key;
    }
  }

  public static HealingUpgradeConfig get() {
    return instance;
  }

  /** Carga el archivo (o los valores por defecto si no existe), normaliza campos faltantes y lo vuelve a escribir. */
  public static void load() {
    HealingUpgradeConfig loaded = null;
    if (Files.exists(PATH)) {
      // If the file cannot be read or parsed, the error is logged and the defaults are used.
      // save() then overwrites the file with those defaults.
      try (Reader reader = Files.newBufferedReader(PATH, StandardCharsets.UTF_8)) {
        // Gson returns null for an empty file, which the null check below turns into the defaults.
        loaded = GSON.fromJson(reader, HealingUpgradeConfig.class);
      } catch (IOException | JsonParseException e) {
        HealingUpgradeMod.LOGGER.error("No se pudo leer {}, se usan los valores por defecto", PATH, e);
      }
    }
    if (loaded == null) {
      loaded = new HealingUpgradeConfig();
    }
    // A field that is missing from the file keeps its constructor default, but an explicit null
    // overrides it. Each nested object is rebuilt here for that reason.
    if (loaded.cost == null) {
      loaded.cost = new Cost();
    }
    if (loaded.recipe == null) {
      loaded.recipe = new Recipe();
    }
    // Pattern and key fall back to the defaults independently. A value present in the file is kept
    // even if the other one is replaced.
    if (loaded.recipe.pattern == null || loaded.recipe.key == null) {
      Recipe defaults = new Recipe();
      loaded.recipe.pattern = loaded.recipe.pattern == null ? defaults.pattern : loaded.recipe.pattern;
      loaded.recipe.key = loaded.recipe.key == null ? defaults.key : loaded.recipe.key;
    }
    // The ranges are: recipe and cost count at least 1 (0 or -3 becomes 1), and cooldown at least
    // 0. A cooldown of 0 turns the cooldown off.
    loaded.recipe.count = Math.max(1, loaded.recipe.count);
    loaded.cooldownSeconds = Math.max(0, loaded.cooldownSeconds);
    loaded.cost.count = Math.max(1, loaded.cost.count);
    instance = loaded;
    // Writing back the normalized values makes missing fields appear in the file. A write failure
    // is only logged, and the loaded config stays in use.
    save();
  }

  private static void save() {
    try {
      Files.createDirectories(PATH.getParent());
      try (Writer writer = Files.newBufferedWriter(PATH, StandardCharsets.UTF_8)) {
        GSON.toJson(instance, writer);
      }
    } catch (IOException e) {
      HealingUpgradeMod.LOGGER.error("No se pudo escribir {}", PATH, e);
    }
  }
}
