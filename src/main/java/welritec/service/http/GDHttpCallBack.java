package welritec.service.http;

import org.json.JSONObject;

/**
 * Result of a server request, called on the main thread.
 */
public interface GDHttpCallBack {

    /**
     * The server's answer, parsed as JSON.
     */
    void onSuccess(JSONObject result);

    /**
     * The request failed; errorMsg says why.
     */
    void onFailure(String errorMsg);
}
