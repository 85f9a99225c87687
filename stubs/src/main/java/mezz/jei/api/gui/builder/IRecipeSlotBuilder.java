// Stand-in for JEI's IRecipeSlotBuilder: fills one recipe slot with ingredients and tooltip callbacks.
package mezz.jei.api.gui.builder;

import mezz.jei.api.gui.ingredient.IRecipeSlotTooltipCallback;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addIngredients(Ingredient ingredient);

    IRecipeSlotBuilder addItemStack(ItemStack itemStack);

    IRecipeSlotBuilder addTooltipCallback(IRecipeSlotTooltipCallback tooltipCallback);
}
