package com.bellelor.secure.builder.api;

/**
 * Base of the OAuth 1.0a apis.
 */
public abstract class DefaultApi10a implements Api {
}
