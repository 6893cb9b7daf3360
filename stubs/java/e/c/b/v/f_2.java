/* Stand-in for the app's shrunk copy of Volley's HurlStack. */
package e.c.b.v;

import com.android.volley.toolbox.HurlStack;

public class f_2 extends HurlStack {
}
