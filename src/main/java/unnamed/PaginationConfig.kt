package unnamed

/** Whether the results page, how many pages there are, and the page loaded last. */
class PaginationConfig(val isEnabled: Boolean, val maxPages: Int, val currentPage: Int)
