/*
 * Runs one of two actions on a stored target: tag 0 calls h on it, and every other tag passes it
 * to a static helper on rr.
 */
package com.applovin.impl;

public final class oO0O00O implements Runnable
{

    public oO0O00O(Object obj, int i)
    {
        OooO0o0 = i;
        OooO0o = obj;
    }

    @Override
    public final void run()
    {
        switch (OooO0o0)
        {
        case 0:
            ((pe)OooO0o).h();
            return;

        default:
            rr.OooO0Oo((rr)OooO0o);
            return;
        }
    }

    public final int OooO0o0;
    public final Object OooO0o;
}
