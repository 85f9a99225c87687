// Stand-in for JEI's IRecipeCategory: one category of recipes in JEI, its look and how a recipe is laid out.
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

public interface IRecipeCategory<T> {
    RecipeType<T> getRecipeType();

    Component getTitle();

    @Nullable
    IDrawable getIcon();

    /** @deprecated JEI 19 sizes a category by getWidth/getHeight; the background stays for older categories. */
    @Deprecated
    @Nullable
    default IDrawable getBackground() {
        return null;
    }

    void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
}
