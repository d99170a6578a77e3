package unnamed

/** The changes that turn one list into another. */
class ListDiff<T>(val items: List<DiffItem<T>>)
