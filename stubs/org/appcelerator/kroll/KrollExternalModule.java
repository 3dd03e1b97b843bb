/* Stand-in for the Titanium SDK's native module bootstrap interface. */
package org.appcelerator.kroll;

public interface KrollExternalModule {
    KrollModule createModule();
}
