/*
 * Stand-in for the app's shrunk copy of Volley's request queue: a RequestQueue whose parts are
 * public fields, so that the splash can start its own dispatchers over them.
 */
package e.c.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o extends RequestQueue {
    /** Sequence numbers. */
    public final AtomicInteger a = new AtomicInteger();
    /** Current requests. */
    public final Set<Request<?>> b = new HashSet<>();
    /** Cache queue. */
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    /** Network queue. */
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    /** Network dispatchers. */
    public final NetworkDispatcher[] h = new NetworkDispatcher[4];
    /** Cache dispatcher. */
    public CacheDispatcher i;

    public o(Cache cache, Network network) {
        super(cache, network);
        e = cache;
        f = network;
    }
}
