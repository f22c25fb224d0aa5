/*
 * Base for callbacks whose SDK answer is a drama list. It narrows the untyped result and hands it
 * to the subclass.
 */
package callback

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.elnevio.flagfreeshortplay.util.logInfo

/**
 * A request whose answer is a list of dramas: [onDramas] receives it; errors are only logged.
 */
abstract class DramaListCallback : IDJXService.IDJXCallback {
    abstract fun onDramas(dramas: List<DJXDrama>)

    override fun onError(error: DJXError?) {
        logInfo("${javaClass.simpleName} onError: $error")
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?, others: DJXOthers?) {
        // A null or non-list result becomes an empty list, so onDramas always runs. Because of
        // erasure, the elements are not checked.
        onDramas(result as? List<DJXDrama> ?: emptyList())
    }
}
