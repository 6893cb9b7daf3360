/* Stand-in for the app's shrunk copy of Volley's DiskBasedCache. */
package e.c.b.v;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class d_2 extends DiskBasedCache {
    public d_2(File rootDirectory) {
        super(rootDirectory);
    }
}
