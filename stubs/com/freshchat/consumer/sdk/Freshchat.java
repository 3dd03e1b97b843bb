/* Stand-in for the Freshchat SDK: Freshchat's servers are not here, so it logs what it would send them. */
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class Freshchat {

    private static final String TAG = "Freshchat";
    private static final Map<Context, Freshchat> instances = new WeakHashMap<>();

    private final Context context;
    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();

    private Freshchat(Context context) {
        this.context = context;
    }

    public static synchronized Freshchat getInstance(Context context) {
        return instances.computeIfAbsent(context.getApplicationContext(), Freshchat::new);
    }

    public void init(FreshchatConfig config) {
        this.config = config;
        Log.i(TAG, "init appId=" + config.getAppId() + " domain=" + config.getDomain());
    }

    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        user.externalId = externalId;
        // Freshchat's server makes a restore ID for a user that has none.
        user.restoreId = restoreId != null ? restoreId : UUID.randomUUID().toString();
        Log.i(TAG, "identifyUser externalId=" + externalId + " restoreId=" + user.restoreId);
        // This stub broadcasts before returning, with a restore ID made locally; Freshchat's SDK
        // sends this broadcast after its server has answered.
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("com.freshchat.consumer.sdk.UserRestoreIdGenerated"));
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) throws MethodNotAllowedException {
        this.user = user;
        Log.i(TAG, "setUser firstName=" + user.firstName + " lastName=" + user.lastName + " email=" + user.email);
    }

    /**
     * This stub only logs; Freshchat's SDK sends the property to its server.
     */
    public void setUserProperty(String key, String value) throws MethodNotAllowedException {
        Log.i(TAG, "setUserProperty " + key + "=" + value);
    }

    public void setPushRegistrationToken(String token) {
        Log.i(TAG, "setPushRegistrationToken " + token);
    }

    public static void trackEvent(Context context, String name, Map<String, ?> properties) {
        Log.i(TAG, "trackEvent " + name + " " + properties);
    }

    public static void resetUser(Context context) {
        getInstance(context).user = new FreshchatUser();
    }

    public static void showConversations(Context context) {
        context.startActivity(new Intent(context, ConversationActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
