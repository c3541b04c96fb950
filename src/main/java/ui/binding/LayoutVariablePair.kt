package ui.binding

/**
 * The item layout to inflate and the binding variable id that receives each item, as handed
 * together to the list, grid and dialog binders.
 */
data class LayoutVariablePair(val layoutId: Int, val variableId: Int)
