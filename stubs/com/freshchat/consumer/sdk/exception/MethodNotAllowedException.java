/* Stand-in for the Freshchat SDK's exception for a call that is not allowed. */
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
}
