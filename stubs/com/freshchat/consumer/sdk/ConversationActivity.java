/* Stand-in for the Freshchat SDK's conversation screen: an empty activity. */
package com.freshchat.consumer.sdk;

import android.app.Activity;

public class ConversationActivity extends Activity {
}
