package contract;

/**
 * Retrofit service of the IM host; its endpoints come in with their callers.
 */
public interface IMService {
}
