/*
 * Builds a StateListDrawable from selector-style XML. Each "item" element passed to parseElement
 * becomes one state entry, and build returns the same StateListDrawable that has been collecting
 * those entries. Entries are added in the order the items are parsed, and StateListDrawable uses
 * the first entry whose state set matches, so earlier items take priority. The drawable is created
 * in the constructor and readStart does nothing, so parseElement can be called right after
 * construction.
 */
package app.drawable.xml;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import org.xmlpull.v1.XmlPullParser;

import java.util.Arrays;

import app.skin.ResourceUtils;

public final class SelectorDrawableBuilder implements DrawableBuilder
{
	/**
	 * Public and created once per builder; every item adds to it, and build hands out this
	 * instance itself.
	 */
	public StateListDrawable stateDrawable = null;
	
	public SelectorDrawableBuilder()
	{
		super();
		stateDrawable = new StateListDrawable();
	}

	@Override
	public final void parseElement(Context context, XmlPullParser parser) throws NoSuchMethodException
	{
		if("item".equals(parser.getName()))
		{
			Drawable drawable = null;
			String name = null;
			String value = null;
			// a negative state attribute id means the state must be false
			int state_checked = 0;
			// Sized to the attribute count, the most states one item can carry; only the first
			// count slots are filled and passed on.
			int[] states = new int[parser.getAttributeCount()];
			int count = 0;
			// Each recognised state attribute sets state_checked, which is then added to states;
			// an item with none gets an empty state set and matches any state.
			for(int i = 0; i < parser.getAttributeCount(); ++i)
			{
				name = parser.getAttributeName(i);
				value = parser.getAttributeValue(i);
				// The value is resolved through ResourceUtils; if no drawable results, the whole
				// item is dropped further down.
				if("android:drawable".equals(name))
				{
					drawable = ResourceUtils.getDrawable(value);
				}
				else if("android:state_focused".equals(name))
				{
					// Example: state_pressed="false" stores -android.R.attr.state_pressed.
					// Boolean.parseBoolean treats anything but a case-insensitive "true" as false,
					// so a misspelled value also gives a negative entry.
					state_checked = android.R.attr.state_focused * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_window_focused".equals(name))
				{
					state_checked = android.R.attr.state_window_focused * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_enabled".equals(name))
				{
					state_checked = android.R.attr.state_enabled * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_checkable".equals(name))
				{
					state_checked = android.R.attr.state_checkable * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_checked".equals(name))
				{
					state_checked = android.R.attr.state_checked * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_selected".equals(name))
				{
					state_checked = android.R.attr.state_selected * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_pressed".equals(name))
				{
					state_checked = android.R.attr.state_pressed * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_activated".equals(name))
				{
					state_checked = android.R.attr.state_activated * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_active".equals(name))
				{
					state_checked = android.R.attr.state_active * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_single".equals(name))
				{
					state_checked = android.R.attr.state_single * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_first".equals(name))
				{
					state_checked = android.R.attr.state_first * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_middle".equals(name))
				{
					state_checked = android.R.attr.state_middle * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_last".equals(name))
				{
					state_checked = android.R.attr.state_last * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_accelerated".equals(name))
				{
					state_checked = android.R.attr.state_accelerated * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_hovered".equals(name))
				{
					state_checked = android.R.attr.state_hovered * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_drag_can_accept".equals(name))
				{
					state_checked = android.R.attr.state_drag_can_accept * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				else if("android:state_drag_hovered".equals(name))
				{
					state_checked = android.R.attr.state_drag_hovered * (Boolean.parseBoolean(value) ? 1 : -1);
				}
				// Unrecognised attributes leave state_checked at 0 and add nothing; resetting it
				// to 0 stops a later unrecognised attribute from adding the previous state a
				// second time.
				if(0 != state_checked)
				{
					states[count++] = state_checked;
					state_checked = 0;
				}
			}
			if(null != drawable)
			{
				// copyOf trims the unused tail: an item with a drawable, state_pressed and
				// state_enabled has 3 attributes but adds a 2-element state array.
				stateDrawable.addState(Arrays.copyOf(states, count), drawable);
			}
		}
	}
	
	/**
	 * Does nothing, because this builder needs no data from the start tag.
	 */
	@Override
	public final void readStart(XmlPullParser parser) throws NoSuchMethodException
	{
	}
		
	@Override
	public final Drawable build()
	{
		// Returns the live drawable, so items parsed after build still change it.
		return stateDrawable;
	}
}
