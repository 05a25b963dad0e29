// Stand-in for the SuperAwesome SDK: a VAST ad model.
package tv.superawesome.lib.samodelspace.vastad;

public class SAVASTAd {
}
