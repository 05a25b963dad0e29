// Stand-in for the Fyber (DT Exchange) SDK: facts about an impression.
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
}
