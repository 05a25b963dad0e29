/*
 * Contract for builders that take XmlPullParser elements, passed one at a time with a Context to
 * parseElement, and return the assembled Drawable from build.
 */
package app.drawable.xml;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.xmlpull.v1.XmlPullParser;

public interface DrawableBuilder
{
	public void readStart(XmlPullParser parser) throws NoSuchMethodException;
	public void parseElement(Context context, XmlPullParser parser) throws NoSuchMethodException;
	public Drawable build();
}
