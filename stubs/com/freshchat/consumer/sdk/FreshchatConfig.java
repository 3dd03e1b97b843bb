/* Stand-in for the Freshchat SDK's configuration: the app's credentials and the domain it talks to. */
package com.freshchat.consumer.sdk;

public class FreshchatConfig {

    private final String appId;
    private String domain = "freshchat.com";

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
