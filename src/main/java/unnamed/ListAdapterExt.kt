package unnamed

import androidx.recyclerview.widget.ListAdapter

/** Submits a copy of the list, so the adapter diffs it even when the caller passes the same list object again; null empties it. */
fun <T> ListAdapter<T, *>.updateList(list: List<T>?) = submitList(list?.toList())
