/*
 * Exposes the Freshchat consumer SDK to Titanium JavaScript as a Kroll module, with each method
 * forwarding its arguments to the SDK using the Titanium application context. initialize builds
 * the SDK config, initializes the SDK, and registers a local broadcast receiver that turns the
 * SDK's restore-ID broadcast into a userRestoreIdReceived event. The only state the module keeps
 * is that receiver, which is replaced on each initialize call.
 */
package ti.freshchat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException

import org.appcelerator.kroll.KrollDict
import org.appcelerator.kroll.KrollModule
import org.appcelerator.kroll.annotations.Kroll
import org.appcelerator.titanium.TiApplication

class TitaniumFreshchatModule : KrollModule() {

    // The receiver of the last initialize call, unregistered when initialize runs again
    private var restoreIdReceiver: BroadcastReceiver? = null

    private fun getInstance(): Freshchat {
        return Freshchat.getInstance(TiApplication.getInstance())
    }

    // Methods

    @Kroll.method
    fun initialize(params: KrollDict) {
        val appId = params.getString("appId")
        val appKey = params.getString("appKey")
        val config = FreshchatConfig(appId, appKey)

        // The domain is optional; when it is missing, the config keeps whatever domain it was
        // constructed with.
        params.getString("domain")?.let {
            config.domain = it
        }

        getInstance().init(config)

        // Forwards the SDK's restore-ID broadcast to JavaScript as an event
        val restoreIdReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val params = KrollDict()
                // The IDs are read from the SDK user when the broadcast arrives, not from the
                // intent.
                params["restoreID"] = Freshchat.getInstance(TiApplication.getInstance()).user.restoreId
                params["externalID"] = Freshchat.getInstance(TiApplication.getInstance()).user.externalId
                fireEvent("userRestoreIdReceived", params)
            }
        }
        val intentFilter = IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
        // Unregistering the previous receiver first keeps repeated initialize calls from leaving
        // several receivers that would each fire the event.
        this.restoreIdReceiver?.let { LocalBroadcastManager.getInstance(TiApplication.getInstance()).unregisterReceiver(it) }
        this.restoreIdReceiver = restoreIdReceiver
        LocalBroadcastManager.getInstance(TiApplication.getInstance()).registerReceiver(restoreIdReceiver, intentFilter)
    }

    @Kroll.method
    @Throws(MethodNotAllowedException::class)
    fun identifyUser(externalId: String) {
        // Passes null as the second argument, so only the external ID is supplied.
        getInstance().identifyUser(externalId, null)
    }

    @Kroll.method
    @Throws(MethodNotAllowedException::class)
    fun signInUser(params: KrollDict) {
        val firstName = params.getString("firstName")
        val lastName = params.getString("lastName")
        val email = params.getString("email")

        firstName?.let {
            this.getInstance().user.firstName = it
        }
        // Unlike firstName, these fields are assigned even when missing, so a null overwrites the
        // stored value.
        getInstance().user.lastName = lastName
        getInstance().user.email = email
        // Passing the edited user back through the property setter hands the changes to the SDK.
        getInstance().user = getInstance().user
    }

    @Kroll.method
    @Throws(MethodNotAllowedException::class)
    fun updateUserProperty(key: String, value: String) {
        getInstance().setUserProperty(key, value)
    }

    @Kroll.method
    fun signOutUser() {
        Freshchat.resetUser(TiApplication.getInstance())
    }

    @Kroll.method
    fun trackEvent(eventName: String, parameters: KrollDict?) {
        // parameters may be null when JavaScript omits them.
        Freshchat.trackEvent(TiApplication.getInstance(), eventName, parameters)
    }

    @Kroll.method
    fun showConversations() {
        Freshchat.showConversations(TiApplication.getInstance())
    }

    @Kroll.method
    fun registerForPushNotifications(fcmToken: String) {
        Freshchat.getInstance(TiApplication.getInstance()).setPushRegistrationToken(fcmToken)
    }

    /**
     * The value is read from the SDK on each access rather than cached.
     */
    @get:Kroll.getProperty
    val restoreID: String?
        get() = Freshchat.getInstance(TiApplication.getInstance()).user.restoreId
}
