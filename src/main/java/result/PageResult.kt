package result

/** One page of a paged query: its items, the token of the next page and whether more follow. */
class PageResult<T>(val items: T, val nextPageToken: String?, val hasNext: Boolean)
