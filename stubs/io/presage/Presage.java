// Stand-in for the Ogury (Presage) SDK: the SDK singleton.
package io.presage;

public final class Presage {
    private static final Presage INSTANCE = new Presage();

    private Presage() {
    }

    public static Presage getInstance() {
        return INSTANCE;
    }
}
