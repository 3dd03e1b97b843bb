/* Stand-in for the Titanium SDK's module metadata. */
package org.appcelerator.kroll;

public class KrollModuleInfo {

    private final String id;
    private final String version;

    /**
     * This stub keeps only id and version; Titanium's class keeps every field.
     */
    public KrollModuleInfo(String name, String id, String guid, String version, String description,
            String author, String license, String copyright) {
        this.id = id;
        this.version = version;
    }

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }
}
