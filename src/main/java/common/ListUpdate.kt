package common

/** A change to a shown list: the items, and whether they are appended (true) or replace it. */
class ListUpdate<T>(@JvmField val items: List<T>, @JvmField val isNextPage: Boolean)
