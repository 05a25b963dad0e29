// Stand-in for the AppLovin SDK (internal, obfuscated name: a listener set and its event type).
package com.applovin.exoplayer2.l;

public class p {
    public interface b {
        void invoke(Object listener, m flags);
    }
}
