package app.review;

/**
 * Review state of an uploaded video: REVIEWING until the server has checked it, then REVIEWED.
 */
public enum ReviewStatus {
    REVIEWING,
    REVIEWED
}
