// Stand-in for Minecraft's CreativeModeTab: title, icon and the entries its generator accepts, in order.
package net.minecraft.world.item;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private ItemStack iconItemStack;
    private List<ItemStack> displayItems = List.of();
    private List<ItemStack> displayItemsSearchTab = List.of();

    protected CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return displayName;
    }

    /** The icon stack, made on first call. */
    public ItemStack getIconItem() {
        if (iconItemStack == null) {
            iconItemStack = iconGenerator.get();
        }
        return iconItemStack;
    }

    /** Runs the generator; throws IllegalArgumentException when it accepts an empty stack or the same item twice. */
    public void buildContents(ItemDisplayParameters parameters) {
        ItemDisplayBuilder builder = new ItemDisplayBuilder();
        displayItemsGenerator.accept(parameters, builder);
        displayItems = List.copyOf(builder.tabContents.values());
        displayItemsSearchTab = List.copyOf(builder.searchTabContents.values());
    }

    /** The entries in accept order (empty until buildContents). */
    public Collection<ItemStack> getDisplayItems() {
        return Collections.unmodifiableList(displayItems);
    }

    /** What the tab contents are built for. */
    public record ItemDisplayParameters(FeatureFlagSet enabledFeatures, boolean hasPermissions, HolderLookup.Provider holders) {
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS,
        PARENT_TAB_ONLY,
        SEARCH_TAB_ONLY
    }

    /** Receives the tab entries. */
    public interface Output {
        void accept(ItemStack stack, TabVisibility tabVisibility);

        default void accept(ItemLike item) {
            accept(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    private final class ItemDisplayBuilder implements Output {
        private final Map<Item, ItemStack> tabContents = new LinkedHashMap<>();
        private final Map<Item, ItemStack> searchTabContents = new LinkedHashMap<>();

        @Override
        public void accept(ItemStack stack, TabVisibility tabVisibility) {
            // The game checks only that the count is exactly 1, and an empty stack fails that too,
            // so this extra empty test rejects the same stacks.
            if (stack.isEmpty() || stack.getCount() != 1) {
                throw new IllegalArgumentException("The stack count must be 1 and the stack not empty: " + stack);
            }
            boolean inParent = tabContents.containsKey(stack.getItem()) && tabVisibility != TabVisibility.SEARCH_TAB_ONLY;
            // A repeat in the parent tab throws IllegalStateException in the game; this stub
            // throws IllegalArgumentException instead.
            if (inParent) {
                throw new IllegalArgumentException("Accidentally adding the same item stack twice " + stack
                        + " to a Creative Mode Tab: " + displayName.getString());
            }
            // The game adds a stack only when its item is enabled by the parameters' feature flags
            // and skips it quietly otherwise; this stub ignores enabledFeatures and adds every
            // stack it accepts.
            if (tabVisibility != TabVisibility.SEARCH_TAB_ONLY) {
                tabContents.put(stack.getItem(), stack);
            }
            if (tabVisibility != TabVisibility.PARENT_TAB_ONLY) {
                searchTabContents.put(stack.getItem(), stack);
            }
        }
    }

    public static class Builder {
        private Component displayName = Component.empty();
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
        };

        public Builder title(Component title) {
            this.displayName = title;
            return this;
        }

        public Builder icon(Supplier<ItemStack> icon) {
            this.iconGenerator = icon;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }
}
