// Stand-in for the older Vungle SDK (warren): the repository type.
package com.vungle.warren.persistence;

public class Repository {
}
