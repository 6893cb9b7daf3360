/*
 * Stand-in for the app's shrunk copy of Volley's network dispatcher. With e_4 set, interrupt()
 * makes the thread quit.
 */
package e.c.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class j_2 extends NetworkDispatcher {
    /** Quit flag. */
    public volatile boolean e_4;
    private boolean quitting;

    public j_2(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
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
