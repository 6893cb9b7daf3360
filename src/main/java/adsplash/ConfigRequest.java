/*
 * Builds a Volley request that posts two form fields, the given context's package name and the
 * sequence as decimal text, and hands the reply body to the given listener as a string. Volley
 * asks getParams for the form body, turns the raw reply into text in parseNetworkResponse, and
 * then passes that text to deliverResponse.
 */
package adsplash;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.pesonal.adsdk.ADS_SplashActivity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Posts the app's package name and the launch sequence; the body reaches the listener as text. */
public class ConfigRequest extends Request<String> {
    private final Response.Listener<String> listener;
    private final Map<String, String> params = new HashMap<>();

    public ConfigRequest(Context context, int method, String url, ResponseListener listener,
                         ErrorListener errorListener, ADS_SplashActivity activity, int sequence, String tag) {
        super(method, url, errorListener);
        this.listener = listener;
        // Both fields are filled once here, and getParams returns this same map on each call.
        params.put("package_name", context.getPackageName());
        params.put("sequence", String.valueOf(sequence));
        // The tag lets a queue cancel this request by tag.
        setTag(tag);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The body is always decoded as UTF-8, whatever charset the headers name, and the cache
        // entry is built from the reply's headers.
        return Response.success(new String(response.data, StandardCharsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
