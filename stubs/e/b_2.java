// Stand-in for Retrofit's Call under its compiled short name: k() canceled, q() executed.
package e;

public interface b_2<T> {

    boolean k();

    boolean q();

    void cancel();
}
