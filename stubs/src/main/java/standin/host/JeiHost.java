// The stand-in host's own JEI runtime: finds @JeiPlugin classes in the mod roots, calls their registration steps and records what they register.
package standin.host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class JeiHost {
    private static final IFocusGroup NO_FOCUS = () -> true;

    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
    private final List<ClickArea> clickAreas = new ArrayList<>();
    private final IGuiHelper guiHelper = new GuiHelper();
    private final IJeiHelpers helpers = () -> guiHelper;

    private JeiHost() {
    }

    /** Instantiates every @JeiPlugin class of the mod roots and runs registerCategories, registerRecipes, registerGuiHandlers on all of them, in that order. */
    public static JeiHost run() {
        JeiHost host = new JeiHost();
        List<IModPlugin> plugins = new ArrayList<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (ClasspathScanner root : ClasspathScanner.modRoots(loader)) {
            for (Class<?> type : root.classes(loader)) {
                if (type.isAnnotationPresent(JeiPlugin.class)) {
                    if (!IModPlugin.class.isAssignableFrom(type)) {
                        throw new IllegalStateException("@JeiPlugin class does not implement IModPlugin: " + type.getName());
                    }
                    try {
                        plugins.add((IModPlugin) type.getConstructor().newInstance());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Couldn't create JEI plugin " + type.getName(), e);
                    }
                }
            }
        }
        IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
            @Override
            public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
                for (IRecipeCategory<?> category : recipeCategories) {
                    if (host.categories.putIfAbsent(category.getRecipeType(), category) != null) {
                        throw new IllegalArgumentException("A RecipeCategory with uid " + category.getRecipeType().getUid() + " has already been registered");
                    }
                }
            }

            @Override
            public IJeiHelpers getJeiHelpers() {
                return host.helpers;
            }
        };
        IRecipeRegistration recipeRegistration = new IRecipeRegistration() {
            @Override
            public <T> void addRecipes(RecipeType<T> recipeType, List<T> list) {
                if (!host.categories.containsKey(recipeType)) {
                    System.err.println("No recipe category is registered for recipe type " + recipeType.getUid() + "; its recipes are ignored");
                    return;
                }
                host.recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(list);
            }
        };
        IGuiHandlerRegistration guiRegistration = new IGuiHandlerRegistration() {
            @Override
            public <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> screenClass, int x, int y,
                                                                                 int width, int height, RecipeType<?>... types) {
                host.clickAreas.add(new ClickArea(screenClass, x, y, width, height, List.of(types)));
            }
        };
        // Only these three plugin steps run here. JEI itself also calls each plugin's other hooks,
        // such as registerItemSubtypes, registerRecipeCatalysts, registerRecipeTransferHandlers
        // and onRuntimeAvailable, so anything a plugin does in those never happens under this
        // host.
        plugins.forEach(plugin -> plugin.registerCategories(categoryRegistration));
        plugins.forEach(plugin -> plugin.registerRecipes(recipeRegistration));
        plugins.forEach(plugin -> plugin.registerGuiHandlers(guiRegistration));
        return host;
    }

    public List<IRecipeCategory<?>> categories() {
        return List.copyOf(categories.values());
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> type) {
        return List.copyOf((List<T>) recipes.getOrDefault(type, List.of()));
    }

    public List<ClickArea> clickAreas() {
        return List.copyOf(clickAreas);
    }

    /** Lays recipe out through category.setRecipe and returns its slots in the order they were added. */
    public <T> List<LaidOutSlot> layout(IRecipeCategory<T> category, T recipe) {
        List<SlotBuilder> slots = new ArrayList<>();
        IRecipeLayoutBuilder builder = (role, x, y) -> {
            SlotBuilder slot = new SlotBuilder(role, x, y);
            slots.add(slot);
            return slot;
        };
        category.setRecipe(builder, recipe, NO_FOCUS);
        List<LaidOutSlot> laidOut = new ArrayList<>();
        for (SlotBuilder slot : slots) {
            // Each tooltip callback gets a list that starts empty and a slot view that only
            // answers its role. In JEI the list already holds the displayed ingredient's own
            // tooltip lines, so callbacks that edit or read existing lines behave differently
            // here.
            List<Component> tooltip = new ArrayList<>();
            for (IRecipeSlotTooltipCallback callback : slot.callbacks) {
                callback.onTooltip(() -> slot.role, tooltip);
            }
            laidOut.add(new LaidOutSlot(slot.role, slot.x, slot.y, List.copyOf(slot.items), List.copyOf(tooltip)));
        }
        return laidOut;
    }

    public record ClickArea(Class<?> screenClass, int x, int y, int width, int height, List<RecipeType<?>> types) {
    }

    public record LaidOutSlot(RecipeIngredientRole role, int x, int y, List<ItemStack> items, List<Component> tooltip) {
    }

    /** What IGuiHelper.createDrawable makes: a region of a texture. */
    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
            guiGraphics.blit(texture, xOffset, yOffset, u, v, width, height);
        }
    }

    /** What IGuiHelper.createDrawableIngredient makes: an ingredient drawn 16 x 16. */
    public record IngredientDrawable<V>(IIngredientType<V> type, V ingredient) implements IDrawable {
        @Override
        public int getWidth() {
            return 16;
        }

        @Override
        public int getHeight() {
            return 16;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
            // Only item stacks are drawn. JEI renders any ingredient type through that type's
            // registered renderer, so other ingredient types draw nothing here.
            if (ingredient instanceof ItemStack stack) {
                guiGraphics.renderItem(stack, xOffset, yOffset);
            }
        }
    }

    private static final class GuiHelper implements IGuiHelper {
        @Override
        public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
            return new TextureDrawable(texture, u, v, width, height);
        }

        @Override
        public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
            return new IngredientDrawable<>(type, ingredient);
        }
    }

    private static final class SlotBuilder implements IRecipeSlotBuilder {
        final RecipeIngredientRole role;
        final int x;
        final int y;
        final List<ItemStack> items = new ArrayList<>();
        final List<IRecipeSlotTooltipCallback> callbacks = new ArrayList<>();

        SlotBuilder(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            items.addAll(Arrays.asList(ingredient.getItems()));
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
            items.add(itemStack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback tooltipCallback) {
            callbacks.add(tooltipCallback);
            return this;
        }
    }
}
