package app.common;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type {@link GlideRequests#setRequestOptions} stores (Glide's generated GlideOptions).
 * It adds nothing to RequestOptions.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
}
