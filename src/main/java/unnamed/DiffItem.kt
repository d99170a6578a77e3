package unnamed

/** One change between two lists: type 1 inserted, 2 removed, 3 changed, at position. */
class DiffItem<T>(val type: Int, val position: Int, val newItem: T)
