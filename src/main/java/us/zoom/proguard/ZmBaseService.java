package us.zoom.proguard;

import us.zoom.core.interfaces.IModule;
import us.zoom.core.model.ZmMainboardType;

/** A service of one of the SDK's modules, as ServiceLocator hands it out. */
public interface ZmBaseService {
    String getModuleName();

    IModule createModule(ZmMainboardType mainboardType);

    IModule getBaseModule();

    <T> void onMessageReceived(ZmModuleMessage<T> message);
}
