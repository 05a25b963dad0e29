package logging;

/**
 * A logger that writes through a module's dispatcher under one tag.
 */
public final class TagLogger implements Logger {
    public final LogDispatcher dispatcher;
    public final String tag;

    public TagLogger(LogDispatcher dispatcher, String tag) {
        this.dispatcher = dispatcher;
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        dispatcher.dispatch(tag, message);
    }
}
