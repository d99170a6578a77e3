package unnamed

/** Items inserted into or removed from the results list. */
class ItemChangeEvent(val position: Int, val itemCount: Int, val isInsertion: Boolean, val isRemoval: Boolean)
