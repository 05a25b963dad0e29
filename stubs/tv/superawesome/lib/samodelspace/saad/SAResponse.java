// Stand-in for the SuperAwesome SDK: an ad response.
package tv.superawesome.lib.samodelspace.saad;

public class SAResponse {
}
