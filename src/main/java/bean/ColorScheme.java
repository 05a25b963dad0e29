package bean;

/**
 * The colours of one group of game pads: the loading colour and the margin and fill backgrounds.
 */
public final class ColorScheme {
    public final int loadingColor;
    public final int marginRes;
    public final int fillRes;

    public ColorScheme(int loadingColor, int marginRes, int fillRes) {
        this.loadingColor = loadingColor;
        this.marginRes = marginRes;
        this.fillRes = fillRes;
    }
}
