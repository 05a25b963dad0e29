/*
 * Reads one long for entry key from a DataSource, at the layout's offset plus key strides plus 44
 * bytes, and stores it in value.
 */
package app.io.reader;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LongFieldReader extends LongValue {
    public LongFieldReader(DataSource dataSource, ReaderLayout table, int key) throws IOException {
        ByteBuffer readBuffer = ByteBuffer.allocate(8);
        // The layout's bigEndian flag picks the byte order. For example, offset 100, stride 64 and
        // key 2 read from byte 272.
        readBuffer.order(table.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry at index key, field located 44 bytes into the entry
        value = dataSource.read(readBuffer, table.offset + key * table.stride + 44L);
    }
}
