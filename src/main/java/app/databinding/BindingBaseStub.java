/*
 * Empty abstract class with no members; subclasses inherit nothing from it.
 */
package app.databinding;

public abstract class BindingBaseStub {
}
