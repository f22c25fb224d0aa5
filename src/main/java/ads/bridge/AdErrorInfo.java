/*
 * Copies an SDK error's code and message into plain fields. A null error gives code 0 and a null
 * message, and toString joins the two with a space.
 */
package ads.bridge;

import com.qq.e.comm.util.AdError;

/** The SDK error as the bridges hand it to the host under key 50006. */
public final class AdErrorInfo {
    public final int code;
    public final String message;

    public AdErrorInfo(AdError error) {
        code = error != null ? error.getErrorCode() : 0;
        message = error != null ? error.getErrorMsg() : null;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
