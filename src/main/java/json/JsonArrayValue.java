/*
 * Wraps an org.json array and gives it value semantics: equality compares unwrapped items position
 * by position, and the hash comes from the compact JSON text. Each reading method runs under the
 * instance monitor. getItem takes no lock itself, and in this code it is called only from inside
 * those locked sections. containsCcpa scans the items for the ccpa string that SdkConfig relies on
 * to report its mode.
 */
package json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;

import util.ObjectUtil;

@AnyThread
public final class JsonArrayValue implements JsonContainer
{
    @NonNull
    public JSONArray array;

    public JsonArrayValue( @NonNull final JSONArray array )
    {
        this.array = array;
    }

    @Override
    @Contract(pure = true, value = "null -> false")
    public final boolean equals( @Nullable final Object other )
    {
        if( this == other )
        {
            return true;
        }
        if( other == null || JsonArrayValue.class != other.getClass() )
        {
            return false;
        }

        final JsonArrayValue otherArray = (JsonArrayValue) other;

        // Copies the other array's items under its monitor alone, so the two monitors are never
        // held together.
        final Object[] otherItems;
        synchronized( otherArray )
        {
            otherItems = new Object[ otherArray.size() ];
            for( int i = 0; i < otherItems.length; i++ )
            {
                otherItems[ i ] = otherArray.getItem( i );
            }
        }

        synchronized( this )
        {
            // A length mismatch ends the comparison early, and two empty arrays compare equal
            // without reading any item.
            if( size() != otherItems.length )
            {
                return false;
            }
            if( size() == 0 )
            {
                return true;
            }

            for( int i = 0; i < size(); i++ )
            {
                final Object item = getItem( i );

                // A null item on this side makes the arrays unequal, even when the other array
                // also holds null at the same index.
                if( item == null )
                {
                    return false;
                }

                Object otherObject = otherItems[ i ];

                // When this side's item is a JsonValueMarker, the other item is passed through
                // JsonValue.wrap, so both sides have the same form before ObjectUtil.isEqual
                // compares them.
                if( item instanceof JsonValueMarker )
                {
                    otherObject = JsonValue.wrap( otherObject );
                }

                if( !ObjectUtil.isEqual( item, otherObject ) )
                {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final synchronized String toString()
    {
        final String out = array.toString();
        return out == null ? "[]" : out;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final synchronized String toJsonString()
    {
        // Indents each nested level by two spaces; if org.json throws while rendering, the caller
        // gets the empty array text instead.
        try
        {
            return array.toString( 2 );
        }
        catch( final Exception ignore )
        {
        }

        return "[]";
    }

    @Contract(pure = true)
    public final synchronized int size()
    {
        return array.length();
    }

    @Override
    @Contract(pure =  true)
    public final synchronized int hashCode()
    {
        // Uses the same compact text as toString, so arrays that render to identical JSON get the
        // same hash.
        return toString().hashCode();
    }

    @Override
    @Contract(pure = true)
    public final boolean containsCcpa()
    {
        synchronized( this )
        {
            final int size = size();

            for( int i = 0; i < size; i++ )
            {
                Object item = getItem( i );

                if( (Object) "ccpa" instanceof JsonValueMarker )
                {
                    item = JsonValue.wrap( item );
                }

                if( ObjectUtil.isEqual( "ccpa", item ) )
                {
                    return true;
                }
            }

            return false;
        }
    }

    @Nullable
    public final Object getItem( final int i) {
        // opt returns null instead of throwing when the index is outside the array, so an
        // out-of-range index yields null.
        Object value = array.opt( i );

        if (value == null)
            return null;

        return ObjectUtil.unwrap(value);
    }

}
