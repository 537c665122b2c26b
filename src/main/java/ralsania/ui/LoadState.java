package ralsania.ui;

/**
 * Load progress of a state list page: LOADING while a request runs, DONE when a page arrived,
 * FINISHED when there is nothing more to load, ERROR when the request failed.
 */
public enum LoadState {
    LOADING,
    DONE,
    FINISHED,
    ERROR
}
