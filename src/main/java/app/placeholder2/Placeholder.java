/*
 * Stateless class whose toString never returns, since throw null raises NullPointerException.
 */
package app.placeholder2;

public final class Placeholder {

    @Override
    public final String toString(){
        throw null;
    }
}
