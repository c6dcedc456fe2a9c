package app.common.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type GlideRequests stores as its request options.
 */
public final class GlideOptions extends RequestOptions {
}
