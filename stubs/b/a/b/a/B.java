// Stand-in for ExoPlayer's Player: holds the event listener type.
package b.a.b.a;

import b.a.b.a.j.O;

public interface B {
    interface b_2 {
        void a(L timeline, Object manifest, int reason);
        void a(O trackGroups, b.a.b.a.l.j trackSelections);
        void a(boolean isLoading);
        void a(boolean playWhenReady, int playbackState);
        void a();
        void a(int repeatMode);
        void b(boolean enabled);
        void a(h_2 error);
        void a(z parameters);
        void b(int reason);
    }
}
