// Stand-in for the SuperAwesome SDK: the creative formats.
package tv.superawesome.lib.samodelspace.saad;

public enum SACreativeFormat {
}
