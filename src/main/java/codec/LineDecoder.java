package codec;

/**
 * The bundled song catalogue is the project's own plain JSON, one song a line, so a line is
 * returned unchanged.
 */
public final class LineDecoder {
    public static String decode(String line) {
        return line;
    }
}
