package app.api;

/**
 * Retrofit service of the web host; its endpoints come in with their callers.
 */
public interface WebService {
}
