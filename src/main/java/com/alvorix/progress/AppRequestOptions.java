package com.alvorix.progress;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, which AppGlideRequests keeps as its default options.
 */
public class AppRequestOptions extends RequestOptions {
}
