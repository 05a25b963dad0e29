// Stand-in for the Smaato SDK: a presenter module.
package com.smaato.sdk.core.framework;

public interface AdPresenterModuleInterface {
}
