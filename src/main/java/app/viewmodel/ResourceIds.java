/*
 * Holds a single public, assignable static int resource identifier.
 */
package app.viewmodel;

public abstract class ResourceIds {
    public static int resourceId = 2131297193;
}
