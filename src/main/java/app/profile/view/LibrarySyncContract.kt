/*
 * Lists the three actions the library sync screen can trigger in its presenter.
 */
package app.profile.view

/**
 * What the library sync screen asks of its presenter.
 */
interface LibrarySyncContract {
    fun goToLibrary()

    fun goToFaqsAndHelp()

    fun startLibrarySync()
}
