/*
 * Mutable wrapper whose nullable Long can be replaced by any code that holds the box.
 */
package app.more;

public final class LongBox {
    public Long value;

    public LongBox(Long value) {
        this.value = value;
    }
}
