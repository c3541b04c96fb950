/*
 * Holds three public, non-final static int ids with consecutive values.
 */
package app.resources.ids;

public abstract class ResourceIds {

      public static int firstId = 2131165351;

  public static int secondId = 2131165352;

      public static int thirdId = 2131165353;
}
