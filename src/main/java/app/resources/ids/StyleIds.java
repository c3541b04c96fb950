/*
 * Exposes a single public, non-final static int that any code can reassign.
 */
package app.resources.ids;

public abstract class StyleIds {

    public static int styleId = 2130969537;
}
