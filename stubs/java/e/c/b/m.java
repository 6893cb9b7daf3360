/*
 * Stand-in for the app's shrunk copy of Volley's request base: what the splash sets in the public
 * fields reaches Volley when a(String) marks the request, before it is queued.
 */
package e.c.b;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class m<T> extends Request<T> {
    /** Sequence number. */
    public int g;
    /** The queue. */
    public o h;
    /** Whether the response is cached. */
    public boolean i = true;

    public m(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
    }

    /** Adds the marker, after handing the fields on to Volley. */
    public void a(String tag) {
        setRequestQueue(h);
        setSequence(g);
        setShouldCache(i);
        addMarker(tag);
    }
}
