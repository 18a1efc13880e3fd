/*
 * Stand-in for the Weibo SDK's WeiboException (the SDK is not available here).
 */
package com.sina.weibo.sdk.exception;

/**
 * Only the no-argument constructor exists here; the SDK's exception also takes a message or a
 * cause.
 */
public class WeiboException extends RuntimeException {
	private static final long serialVersionUID = 1L;
}
