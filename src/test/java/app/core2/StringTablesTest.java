package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class StringTablesTest {
    /** The emptied tables answer with a token instead of throwing, as the added tables do. */
    @Test
    public void oneKeyGivesOneTokenAndTwoKeysGiveTwo() {
        assertEquals(StringHelper.lookup(-7586032242165L), StringHelper.lookup(-7586032242165L));
        assertNotEquals(StringHelper.lookup(-7586032242165L), StringHelper.lookup(-7594622176757L));
        assertEquals(app.ads.crypto.StringDecoder.decode(-55727855253680L), app.ads.crypto.StringDecoder.decode(-55727855253680L));
        assertNotEquals(app.ads.crypto.StringDecoder.decode(-55727855253680L), app.ads.crypto.StringDecoder.decode(-55805164665008L));
    }
}
