// Stand-in for JEI's IRecipeSlotView: read-only view of a laid-out recipe slot.
package mezz.jei.api.gui.ingredient;

import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeSlotView {
    RecipeIngredientRole getRole();
}
