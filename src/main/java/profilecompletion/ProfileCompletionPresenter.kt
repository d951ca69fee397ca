/*
 * The callbacks take no arguments, so each implementer works out from its own state which profile
 * they concern.
 */
package profilecompletion

/**
 * Receives the clicks of the profile list's action row (layout fragment_profile_list), in the
 * row's order: previous, dislike, like, next. The discover and likes tabs both implement it.
 */
interface ProfileCompletionPresenter {
    fun onPrevious()
    fun onDislike()
    fun onLike()
    fun onNext()
}
