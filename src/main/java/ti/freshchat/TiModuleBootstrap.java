package ti.freshchat;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollModule;

/** The Freshchat module's bootstrap: require("ti.freshchat") gets the module that it creates. */
public final class TiModuleBootstrap implements KrollExternalModule {

    @Override
    public KrollModule createModule() {
        return new TitaniumFreshchatModule();
    }
}
