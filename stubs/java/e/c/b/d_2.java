/*
 * Stand-in for the app's shrunk copy of Volley's cache dispatcher. With e_4 set, interrupt() makes
 * the thread quit.
 */
package e.c.b;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class d_2 extends CacheDispatcher {
    /** Quit flag. */
    public volatile boolean e_4;
    private boolean quitting;

    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
               Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    @Override
    public void interrupt() {
        // quit() interrupts again, so it is entered once.
        if (e_4 && !quitting) {
            quitting = true;
            quit();
        } else {
            super.interrupt();
        }
    }
}
