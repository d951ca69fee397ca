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

    // The binding's click callbacks, first to fourth button of the row.
    fun onFirstClick() = onPrevious()
    fun onSecondClick() = onDislike()
    fun onThirdClick() = onLike()
    fun onFourthClick() = onNext()
}
