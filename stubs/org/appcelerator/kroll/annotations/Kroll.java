/* Stand-in for the Titanium SDK's annotations that expose a module's members to JavaScript. */
package org.appcelerator.kroll.annotations;

public @interface Kroll {
    @interface method {
    }

    @interface getProperty {
    }
}
