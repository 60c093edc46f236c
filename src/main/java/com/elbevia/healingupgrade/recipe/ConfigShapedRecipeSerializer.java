/*
 * Builds the upgrade's shaped crafting recipe from the config's recipe section and ignores the
 * datapack entry's contents. On each decode, CODEC reloads the config and passes recipe to build.
 * build turns key into ingredients, pattern into the grid and count into the result stack. Any bad
 * key, ingredient or pattern is logged and returned as an error result. Encoding writes no fields.
 */
package com.elbevia.healingupgrade.recipe;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;
import com.elbevia.healingupgrade.HealingUpgradeMod;
import com.elbevia.healingupgrade.config.HealingUpgradeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1869;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8957;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Serializador de una receta con forma cuyo contenido sale de la config y no del JSON del
 * datapack. Al decodificar se vuelve a cargar (y reescribir) {@code config/healingupgrade.json} y
 * se construye la receta a partir de {@code recipe}. La codificación por red se reutiliza del
 * serializador con forma estándar.
 */
public final class ConfigShapedRecipeSerializer implements class_1865<class_1869> {

  public static final ConfigShapedRecipeSerializer INSTANCE = new ConfigShapedRecipeSerializer();

  /**
   * Declares no keys and never reads its input map, so the recipe always comes from the config as
   * loaded at decode time.
   */
  private static final MapCodec<class_1869> CODEC = new MapCodec<class_1869>() {
    @Override
    public <T> Stream<T> keys(DynamicOps<T> ops) {
      return Stream.empty();
    }

    @Override
    public <T> DataResult<class_1869> decode(DynamicOps<T> ops, MapLike<T> input) {
      // load() also rewrites the file and replaces the shared instance that PartyHealService reads
      // through get(), so cooldown and cost settings change here too.
      HealingUpgradeConfig.load();
      return build(HealingUpgradeConfig.get().recipe);
    }

    @Override
    public <T> RecordBuilder<T> encode(class_1869 input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
      // Returns the prefix untouched, so encoding adds nothing.
      return prefix;
    }
  };

  private ConfigShapedRecipeSerializer() {}

  @Override
  public MapCodec<class_1869> method_53736() {
    return CODEC;
  }

  @Override
  public class_9139<class_9129, class_1869> method_56104() {
    return class_1865.field_9035.method_56104();
  }

  /**
   * Stops at the first bad entry, so later entries go unchecked. For example, a key "OO" or " "
   * fails before its ingredient is parsed. count has already been raised to at least 1 by load().
   */
  private static DataResult<class_1869> build(HealingUpgradeConfig.Recipe config) {
    Map<Character, class_1856> key = new HashMap<>();
    for (Map.Entry<String, String> entry : config.key.entrySet()) {
      // A space marks an empty cell in the pattern, so it can't name an ingredient. A null or
      // multi-character key also fails here.
      if (entry.getKey() == null || entry.getKey().length() != 1 || entry.getKey().equals(" ")) {
        return error("cada clave de recipe.key debe ser un solo caracter distinto de espacio: '" + entry.getKey() + "'");
      }
      Optional<class_1856> ingredient = parseIngredient(entry.getValue());
      if (ingredient.isEmpty()) {
        return error("ingrediente no valido para '" + entry.getKey() + "': '" + entry.getValue() + "'");
      }
      key.put(entry.getKey().charAt(0), ingredient.get());
    }

    class_8957 pattern;
    try {
      // Either exception from building the grid becomes an error result instead of escaping
      // decode.
      pattern = class_8957.method_55085(key, config.pattern);
    } catch (IllegalArgumentException | IllegalStateException e) {
      return error("recipe.pattern no valido: " + e.getMessage());
    }

    class_1799 result = new class_1799(HealingUpgradeMod.HEALING_UPGRADE, config.count);
    return DataResult.success(new class_1869("", class_7710.field_40251, pattern, result));
  }

  /**
   * A leading # selects a tag. "#c:ingots/gold" becomes a tag ingredient for c:ingots/gold, and
   * the tag's existence is not checked here. "cobblemon:full_heal" must name a registered item.
   * Blank, unparsable or unknown values give empty.
   */
  private static Optional<class_1856> parseIngredient(String value) {
    if (value == null || value.isBlank()) {
      return Optional.empty();
    }
    boolean isTag = value.startsWith("#");
    class_2960 id = class_2960.method_12829(isTag ? value.substring(1) : value);
    if (id == null) {
      return Optional.empty();
    }
    if (isTag) {
      return Optional.of(class_1856.method_8106(class_6862.method_40092(class_7924.field_41197, id)));
    }
    Optional<class_1792> item = class_7923.field_41178.method_17966(id)
        .filter(i -> i != class_1802.field_8162);
    return item.map(entryItem -> class_1856.method_8091(entryItem));
  }

  /**
   * The message goes both to the mod log and into the returned error, prefixed with the config
   * file path.
   */
  private static DataResult<class_1869> error(String message) {
    HealingUpgradeMod.LOGGER.error("Receta de config/healingupgrade.json: {}", message);
    return DataResult.error(() -> "config/healingupgrade.json: " + message);
  }
}
