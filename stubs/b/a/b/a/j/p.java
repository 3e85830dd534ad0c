// Stand-in for ExoPlayer's MediaSource: the addresses a source plays.
package b.a.b.a.j;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class p {
    public final List<Uri> uris = new ArrayList<>();

    public p(Uri... uris) {
        this.uris.addAll(Arrays.asList(uris));
    }
}
