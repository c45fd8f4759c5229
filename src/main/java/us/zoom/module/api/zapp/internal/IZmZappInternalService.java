package us.zoom.module.api.zapp.internal;

import java.util.List;

import us.zoom.proguard.ZappLobbyData;
import us.zoom.proguard.ZmBaseService;

/** The web-app module's inside: the app lobbies minimized on the home screen. */
public interface IZmZappInternalService extends ZmBaseService {
    List<ZappLobbyData.MinimizeLobbyParam> getMinimizeLobbyParams();
}
