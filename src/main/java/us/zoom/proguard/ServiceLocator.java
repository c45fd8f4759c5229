package us.zoom.proguard;

import com.belrozo.videobox.ZmMainServiceImpl;
import com.belrozo.videobox.conference.ZmMeetingServiceImpl;

import java.util.LinkedHashMap;
import java.util.Map;

import us.zoom.module.api.IMainService;
import us.zoom.module.api.meeting.IZmMeetingService;
import us.zoom.module.api.zapp.IZmZappService;
import us.zoom.zapp.ZmZappServiceImpl;

/** The SDK's modules' services by their interface, and the messages between modules. */
public class ServiceLocator {
    private static final ServiceLocator instance = new ServiceLocator();
    private final Map<Class<?>, ZmBaseService> services = new LinkedHashMap<>();

    private ServiceLocator() {
        services.put(IMainService.class, new ZmMainServiceImpl());
        services.put(IZmMeetingService.class, new ZmMeetingServiceImpl());
        services.put(IZmZappService.class, new ZmZappServiceImpl());
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    /** The service of that interface; null for a module this app does not have. */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    /** Every service receives the message; each takes those of its own module. */
    public <T> void sendMessage(ModuleMessage<T> message) {
        ZmModuleMessage<T> received = new ZmModuleMessage<>(message.getModuleType(), message.getMsgType(), message.getData());
        for (ZmBaseService service : services.values()) {
            service.onMessageReceived(received);
        }
    }
}
