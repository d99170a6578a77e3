package unnamed

/** Told when a hotel of the results is added to or removed from the cart. */
interface SearchResultsCartCallback {
    fun onCartChanged(hotelId: Int, added: Boolean)
}
