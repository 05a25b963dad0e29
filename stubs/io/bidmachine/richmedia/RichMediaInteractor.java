// Stand-in for the BidMachine SDK: what a rich media ad can be asked to do.
package io.bidmachine.richmedia;

public interface RichMediaInteractor {
    void mute();

    void unmute();

    void pause();

    void resume();
}
