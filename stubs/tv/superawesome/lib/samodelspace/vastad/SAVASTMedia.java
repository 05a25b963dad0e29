// Stand-in for the SuperAwesome SDK: a VAST media model.
package tv.superawesome.lib.samodelspace.vastad;

public class SAVASTMedia {
}
