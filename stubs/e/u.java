// Stand-in for Retrofit's Response under its compiled short name: a() is the body (null when unsuccessful).
package e;

public final class u<T> {

    private final T body;

    public u(T body) {
        this.body = body;
    }

    public T a() {
        return body;
    }
}
