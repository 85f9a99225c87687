// Stand-in for JEI's IIngredientType: a kind of ingredient JEI shows (item stacks, fluids...).
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
