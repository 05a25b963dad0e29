// Stand-in for the SuperAwesome SDK: a creative's details.
package tv.superawesome.lib.samodelspace.saad;

public class SADetails {
}
