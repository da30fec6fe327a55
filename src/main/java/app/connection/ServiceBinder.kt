/*
 * Holds the state of one bound service connection. The full constructor stores the name, config
 * and executor, and creates callback objects that each receive this instance. It then asks the
 * application context to bind the intent with auto-create. The no-argument constructor binds
 * nothing, sets state to -1 and uses an empty map in place of a config.
 */
package app.connection

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import app.common.ObjectStore
import app.serviceclient.BindingCallback
import app.serviceclient.ConnectionConfig
import app.serviceclient.ConnectionHandler
import app.serviceclient.IndexedCallback
import app.serviceclient.KeyedCallback
import java.io.Serializable
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ServiceBinder {
    @JvmField
    var extra: Any? = null

    @JvmField
    val connectionConfig: Any

    @JvmField
    val executor: Any

    @JvmField
    var state: Int = 0

    @JvmField
    var serviceName: String? = null

    @JvmField
    var appContext: Any? = null

    @JvmField
    var bindingCallback: Any? = null

    @JvmField
    var connected: Serializable? = null

    @JvmField
    var serviceConnection: Any? = null

    @JvmField
    var firstIndexedCallback: Any? = null

    @JvmField
    var secondIndexedCallback: Any? = null

    @JvmField
    var keyedCallback: Any? = null

    constructor(
        context: Context,
        serviceName: String?,
        intent: Intent,
        connectionConfig: ConnectionConfig,
        executor: Executor
    ) {
        this.serviceName = serviceName
        this.connectionConfig = connectionConfig
        this.executor = executor
        // Binding goes through the application context rather than the passed context, and the
        // bindService call below uses this stored value.
        this.appContext = context.applicationContext
        this.bindingCallback = BindingCallback(this)
        this.connected = AtomicBoolean(false)
        this.serviceConnection = ConnectionHandler(this)
        this.firstIndexedCallback = IndexedCallback(this, 0)
        this.secondIndexedCallback = IndexedCallback(this, 1)
        // The keys are copied into a new array here, so this array does not change if the mappings
        // gain keys later.
        val keys = connectionConfig.mappings.keys.toTypedArray()
        this.keyedCallback = KeyedCallback(this, keys)
        (appContext as Context).bindService(intent, serviceConnection as ServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Creates an unbound instance: bindService is never called, and state -1 sets it apart from
     * the 0 of a bound instance.
     */
    constructor() {
        connectionConfig = HashMap<Any, Any>()
        executor = ObjectStore()
        state = -1
    }
}
