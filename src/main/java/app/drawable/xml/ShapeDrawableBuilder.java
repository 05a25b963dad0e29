/*
 * Builds a GradientDrawable from shape-style XML. The constructor reads android:shape from the
 * parser's current element, so the parser must be on that element when the builder is created.
 * Each later child element passed to parseElement (solid, corners, stroke, gradient, size) applies
 * its attributes directly to the same GradientDrawable, which build then returns. Dimension values
 * are split by ResourceUtils.parseFraction into a Float and String pair, and that pair is passed
 * with the Context to ResourceUtils.convertDimension.
 */
package app.drawable.xml;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.Pair;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import app.skin.ResourceUtils;

public final class ShapeDrawableBuilder implements DrawableBuilder
{
	/**
	 * Created in the constructor and changed by every parseElement call; build returns this
	 * instance, not a copy.
	 */
	public GradientDrawable shape = null;
	public ShapeDrawableBuilder(XmlPullParser parser)
	{
		super();
		shape = new GradientDrawable();				
		String name = null;
		String value = null;
		for(int j = 0; j < parser.getAttributeCount(); ++j)
		{
			name = parser.getAttributeName(j);
			value = parser.getAttributeValue(j);
			// Unknown shape values make no setShape call, so GradientDrawable keeps its default
			// rectangle.
			if("android:shape".equals(name))
			{
				if("rectangle".equals(value))
				{
					shape.setShape(GradientDrawable.RECTANGLE);
				}
				else if("oval".equals(value))
				{
					shape.setShape(GradientDrawable.OVAL);
				}
				else if("line".equals(value))
				{
					shape.setShape(GradientDrawable.LINE);
				}
				else if("ring".equals(value))
				{
					shape.setShape(GradientDrawable.RING);
				}
			}
			else if("xmlns:android".equals(name))
			{
				// do nothing.
			}
		}
	}

	@Override
	public final void parseElement(Context context, XmlPullParser parser) throws NoSuchMethodException
	{
		if("solid".equals(parser.getName()))
		{
			String name = null;
			String value = null;
			for(int j = 0; j < parser.getAttributeCount(); ++j)
			{
				name = parser.getAttributeName(j);
				value = parser.getAttributeValue(j);
				if("android:color".equals(name))
				{
					// Color.parseColor throws IllegalArgumentException on a string it cannot read,
					// and that exception leaves parseElement uncaught.
					shape.setColor(Color.parseColor(value));
				}
			}
		}
		else if("corners".equals(parser.getName()))
		{
			String name = null;
			String value = null;
			// Eight floats, an x and a y radius per corner, in the order setCornerRadii expects:
			// top-left, top-right, bottom-right, bottom-left. That is why bottomRight fills slots
			// 4 and 5 and bottomLeft fills 6 and 7.
			float[] radius = new float[8];
			for(int j = 0; j < parser.getAttributeCount(); ++j)
			{
				name = parser.getAttributeName(j);
				value = parser.getAttributeValue(j);
				if("android:radius".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					shape.setCornerRadius(ResourceUtils.convertDimension(context, pair.first, pair.second));
				}
				else if("android:topLeftRadius".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					
					// Both radii of the corner get the same value, and corners that are not named
					// stay 0, so topLeftRadius alone rounds just one corner.
					radius[0] = ResourceUtils.convertDimension(context, pair.first, pair.second);
					radius[1] = ResourceUtils.convertDimension(context, pair.first, pair.second);
					
					// The array is applied again after each corner, so the drawable reflects every
					// corner read so far in this element.
					shape.setCornerRadii(radius);
				}
				else if("android:topRightRadius".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					radius[2] = ResourceUtils.convertDimension(context, pair.first, pair.second);
					radius[3] = ResourceUtils.convertDimension(context, pair.first, pair.second);
					shape.setCornerRadii(radius);
				}
				else if("android:bottomLeftRadius".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					radius[6] = ResourceUtils.convertDimension(context, pair.first, pair.second);
					radius[7] = ResourceUtils.convertDimension(context, pair.first, pair.second);
					shape.setCornerRadii(radius);
				}
				else if("android:bottomRightRadius".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					radius[4] = ResourceUtils.convertDimension(context, pair.first, pair.second);
					radius[5] = ResourceUtils.convertDimension(context, pair.first, pair.second);
					shape.setCornerRadii(radius);
				}
			}
		}
		else if("stroke".equals(parser.getName()))
		{
			String name = null;
			String value = null;
			// Used when an attribute is absent: width -1, red color, and dashWidth 0, which means
			// no dashing.
			int width = -1;
			int color = Color.RED;
			float dashWidth = 0;
			float dashGap = 0;
			for(int j = 0; j < parser.getAttributeCount(); ++j)
			{
				name = parser.getAttributeName(j);
				value = parser.getAttributeValue(j);
				if("android:color".equals(name))
				{
					color = Color.parseColor(value);
				}
				else if("android:width".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					// The converted value is cut down to an int, so 1.5 becomes 1.
					width = (int)ResourceUtils.convertDimension(context, pair.first, pair.second);
				}
				else if("android:dashGap".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					dashGap = ResourceUtils.convertDimension(context, pair.first, pair.second);
				}
				else if("android:dashWidth".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					dashWidth = ResourceUtils.convertDimension(context, pair.first, pair.second);
				}
			}
			// Called once after the loop, so the order of attributes within the element makes no
			// difference.
			shape.setStroke(width, color, dashWidth, dashGap);
		}
		else if("gradient".equals(parser.getName()))
		{
			String name = null;
			String value = null;
			
			// Slots for the start, center and end colors; they are Integer so an absent color
			// stays null and is skipped when the list is built.
			Integer[] colors = new Integer[3];

			// 0.5 places the center in the middle of the bounds; these defaults are applied at the
			// end even if neither attribute is given.
			float centerX = 0.5f;
			float centerY = 0.5f;
			
			for(int j = 0; j < parser.getAttributeCount(); ++j)
			{
				name = parser.getAttributeName(j);
				value = parser.getAttributeValue(j);
				if("android:startColor".equals(name))
				{
					colors[0] = Color.parseColor(value);
				}
				else if("android:centerColor".equals(name))
				{
					colors[1] = Color.parseColor(value);
				}
				else if("android:endColor".equals(name))
				{
					colors[2] = Color.parseColor(value);
				}
				else if("android:angle".equals(name))
				{
					// After normalising, any angle that is not an exact multiple of 45 falls back
					// to TOP_BOTTOM.
					Orientation orientation = Orientation.TOP_BOTTOM;					
					float angle = Float.parseFloat(value);
					// Normalises into [0, 360): -45 % 360 = -45, plus 360 gives 315 (TL_BR), and
					// 405 % 360 gives 45 (BL_TR).
					if(angle < 0)
					{
						angle = angle % 360 + 360;
					}
					angle = angle % 360;
					if(angle == 0F)
					{
						orientation = Orientation.LEFT_RIGHT;
					}
					else if(angle == 45F)
					{
						orientation = Orientation.BL_TR;
					}
					else if(angle == 90F)
					{
						orientation = Orientation.BOTTOM_TOP;
					}
					else if(angle == 135F)
					{
						orientation = Orientation.BR_TL;
					}
					else if(angle == 180F)
					{
						orientation = Orientation.RIGHT_LEFT;
					}										
					else if(angle == 225F)
					{
						orientation = Orientation.TR_BL;
					}
					else if(angle == 270F)
					{
						orientation = Orientation.TOP_BOTTOM;
					}
					else if(angle == 315F)
					{
						orientation = Orientation.TL_BR;
					}
					// Set while the attributes are still being read, not after the loop like the
					// colors.
					shape.setOrientation(orientation);
				}
				else if("android:type".equals(name))
				{
					// Unknown type values leave the gradient type unchanged.
					if("linear".equals(value))
					{
						shape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
					}
					else if("radial".equals(value))
					{
						shape.setGradientType(GradientDrawable.RADIAL_GRADIENT);
					}
					else if("sweep".equals(value))
					{
						shape.setGradientType(GradientDrawable.SWEEP_GRADIENT);
					}
				}
				else if("android:centerX".equals(name))
				{
					centerX = Float.parseFloat(value);
				}
				else if("android:centerY".equals(name))
				{
					centerY = Float.parseFloat(value);
				}
				else if("android:gradientRadius".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					shape.setGradientRadius(ResourceUtils.convertDimension(context, pair.first, pair.second));
				}
			}
			
			{
				// Packs the colors that are present in start, center, end order. Only startColor
				// and endColor give a 2-element array; with none set, setColors is skipped and any
				// existing color stays as it was.
				ArrayList<Integer> colorList = new ArrayList<Integer>();
				for(int i = 0; i < colors.length; ++i)
				{
					if(null != colors[i])
					{
						colorList.add(colors[i]);
					}
				}
				if(false == colorList.isEmpty())
				{
					
					int[] clrs = new int[colorList.size()];
					for(int i = 0; i < colorList.size(); i++)
					{
						clrs[i] = colorList.get(i);
					}
					shape.setColors(clrs);
				}
			}
			
			// Runs whether or not centerX or centerY appeared, so a later gradient element without
			// them resets the center to 0.5, 0.5.
			shape.setGradientCenter(centerX, centerY);
		}
		else if("size".equals(parser.getName()))
		{
			String name = null;
			String value = null;
			// -1 marks a dimension that was not given; both values go to setSize together, so a
			// size element with only a width still passes a height of -1.
			int width = -1;
			int height = -1;
			for(int j = 0; j < parser.getAttributeCount(); ++j)
			{
				name = parser.getAttributeName(j);
				value = parser.getAttributeValue(j);
				if("android:width".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					width = (int)ResourceUtils.convertDimension(context, pair.first, pair.second);
				}
				else if("android:height".equals(name))
				{
					Pair<Float, String> pair = ResourceUtils.parseFraction(value);
					height = (int)ResourceUtils.convertDimension(context, pair.first, pair.second);
				}
			}
			shape.setSize(width, height);
		}
	}
	
	/**
	 * Does nothing, because the shape type is read in the constructor.
	 */
	@Override
	public final void readStart(XmlPullParser parser) throws NoSuchMethodException
	{
	}
		
	@Override
	public final Drawable build()
	{
		// Returns the same GradientDrawable that the parseElement calls have been changing.
		return shape;
	}
}
