// Stand-in for Retrofit's Callback under its compiled short name.
package e;

public interface d_2<T> {

    void a(b_2<T> call, u<T> response);

    void a(b_2<T> call, Throwable t);
}
