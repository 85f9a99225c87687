// Stand-in for JEI's IFocusGroup: the ingredients a user is looking up (empty when browsing a category).
package mezz.jei.api.recipe;

public interface IFocusGroup {
    boolean isEmpty();
}
