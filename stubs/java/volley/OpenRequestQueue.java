/*
 * Stand-in for the app's shrunk copy of Volley's request queue: a RequestQueue whose parts are
 * public fields under Volley's own names, so that the splash can start its own dispatchers over them.
 */
package volley;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

public class OpenRequestQueue extends RequestQueue {
    public final Set<Request<?>> mCurrentRequests = new HashSet<>();
    public final PriorityBlockingQueue<Request<?>> mCacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> mNetworkQueue = new PriorityBlockingQueue<>();
    public final Network mNetwork;
    public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
    public CacheDispatcher mCacheDispatcher;

    public OpenRequestQueue(Cache cache, Network network) {
        super(cache, network);
        mNetwork = network;
    }
}
