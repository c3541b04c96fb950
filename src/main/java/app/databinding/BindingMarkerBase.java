/*
 * Empty abstract class declaring no members, usable only as a supertype.
 */
package app.databinding;

public abstract class BindingMarkerBase { }
