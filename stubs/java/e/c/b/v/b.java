/* Stand-in for the app's shrunk copy of Volley's BasicNetwork. */
package e.c.b.v;

import com.android.volley.toolbox.BasicNetwork;

public class b extends BasicNetwork {
    public b(f_2 stack) {
        super(stack);
    }
}
