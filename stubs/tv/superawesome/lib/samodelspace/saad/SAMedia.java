// Stand-in for the SuperAwesome SDK: a creative's media.
package tv.superawesome.lib.samodelspace.saad;

public class SAMedia {
}
