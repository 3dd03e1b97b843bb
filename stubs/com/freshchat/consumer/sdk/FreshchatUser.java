/* Stand-in for the Freshchat SDK's user: the names and email are the app's to write, the IDs the SDK's. */
package com.freshchat.consumer.sdk;

public class FreshchatUser {

    public String firstName;
    public String lastName;
    public String email;
    String restoreId;
    String externalId;

    public String getRestoreId() {
        return restoreId;
    }

    public String getExternalId() {
        return externalId;
    }
}
