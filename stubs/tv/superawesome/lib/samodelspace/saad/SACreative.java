// Stand-in for the SuperAwesome SDK: a creative model.
package tv.superawesome.lib.samodelspace.saad;

public class SACreative {
}
