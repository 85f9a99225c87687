// Stand-in for Minecraft's Ingredient: a test for item stacks by listed items or an item tag.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    /** The ingredient with no values; it accepts only empty stacks. Decoders hand out this one instance. */
    public static final Ingredient EMPTY = new Ingredient(Stream.empty());

    /** JSON {"item": id}, {"tag": id}, or an array of those; [] gives EMPTY. */
    public static final Codec<Ingredient> CODEC = codec(true);

    /** The ingredient's item stacks (tags are sent as their items); an empty list gives EMPTY. */
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = ItemStack.OPTIONAL_LIST_STREAM_CODEC
            .map(list -> Ingredient.of(list.stream()), ingredient -> Arrays.asList(ingredient.getItems()));

    private final Value[] values;
    @Nullable
    private ItemStack[] itemStacks;

    private Ingredient(Stream<? extends Value> values) {
        this.values = values.toArray(Value[]::new);
    }

    public static Ingredient of(ItemLike... items) {
        return of(Arrays.stream(items).map(ItemStack::new));
    }

    public static Ingredient of(Stream<ItemStack> stacks) {
        return fromValues(stacks.filter(stack -> !stack.isEmpty()).map(ItemValue::new));
    }

    public static Ingredient fromValues(Stream<? extends Value> values) {
        Ingredient ingredient = new Ingredient(values);
        return ingredient.isEmpty() ? EMPTY : ingredient;
    }

    /** Every stack this ingredient stands for (a tag's items as bound in the item registry). */
    public ItemStack[] getItems() {
        if (itemStacks == null) {
            itemStacks = Arrays.stream(values).flatMap(value -> value.getItems().stream()).distinct().toArray(ItemStack[]::new);
        }
        return itemStacks;
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (isEmpty()) {
            return stack.isEmpty();
        }
        for (ItemStack candidate : getItems()) {
            if (candidate.is(stack.getItem())) {
                return true;
            }
        }
        return false;
    }

    public boolean isEmpty() {
        return values.length == 0;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Ingredient ingredient && Arrays.equals(values, ingredient.values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "Ingredient" + Arrays.toString(values);
    }

    private static Codec<Ingredient> codec(boolean allowEmpty) {
        return new Codec<>() {
            @Override
            public <T> DataResult<Ingredient> parse(DynamicOps<T> ops, T input) {
                DataResult<Stream<T>> list = ops.getStream(input);
                if (list.isSuccess()) {
                    List<Value> parsed = new ArrayList<>();
                    List<String> errors = new ArrayList<>();
                    list.getOrThrow().forEach(element -> parseValue(ops, element)
                            .ifSuccess(parsed::add)
                            .ifError(error -> errors.add(error.message())));
                    if (!errors.isEmpty()) {
                        return DataResult.error(() -> String.join("; ", errors));
                    }
                    if (parsed.isEmpty() && !allowEmpty) {
                        return DataResult.error(() -> "Item array cannot be empty, at least one item must be defined");
                    }
                    return DataResult.success(fromValues(parsed.stream()));
                }
                return parseValue(ops, input).map(value -> fromValues(Stream.of(value)));
            }
        };
    }

    private static <T> DataResult<Value> parseValue(DynamicOps<T> ops, T input) {
        return ops.getMap(input).flatMap(map -> {
            T item = map.get("item");
            T tag = map.get("tag");
            if (item != null && tag != null) {
                return DataResult.error(() -> "An ingredient entry is either a tag or an item, not both: " + input);
            }
            if (item != null) {
                return Item.CODEC.parse(ops, item).map(holder -> new ItemValue(new ItemStack(holder)));
            }
            if (tag != null) {
                return ResourceLocation.CODEC.parse(ops, tag).map(id -> new TagValue(TagKey.create(Registries.ITEM, id)));
            }
            return DataResult.error(() -> "An ingredient entry needs either a tag or an item: " + input);
        });
    }

    /** One entry of an ingredient. */
    public interface Value {
        Collection<ItemStack> getItems();
    }

    public record ItemValue(ItemStack item) implements Value {
        @Override
        public Collection<ItemStack> getItems() {
            return List.of(item);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ItemValue value && ItemStack.matches(item, value.item);
        }

        @Override
        public int hashCode() {
            return 31 * item.getItem().hashCode() + item.getCount();
        }
    }

    public record TagValue(TagKey<Item> tag) implements Value {
        @Override
        public Collection<ItemStack> getItems() {
            List<ItemStack> items = new ArrayList<>();
            for (Holder<Item> holder : BuiltInRegistries.ITEM.getTagOrEmpty(tag)) {
                items.add(new ItemStack(holder));
            }
            return items;
        }
    }
}
