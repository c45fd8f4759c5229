package us.zoom.proguard;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The conference's command bus, used on the main thread: screen parts register handlers for the
 * UI command and inner message types they take, and each command or message sent reaches every
 * handler registered for its type. The owner and session type name who registers; the register,
 * registerUIHandler and addConfUIExternalHandler forms (and their removals) are one.
 */
public final class ConfUIRegistry {
    private static final Map<ZmConfUICmdType, List<WeakConfUIHandler<?>>> uiHandlers = new EnumMap<>(ZmConfUICmdType.class);
    private static final Map<ZmConfInnerMsgType, List<WeakConfInnerHandler<?>>> innerHandlers = new EnumMap<>(ZmConfInnerMsgType.class);

    private ConfUIRegistry() {
    }

    public static void register(Object owner, ZmUISessionType session, WeakConfUIHandler<?> handler, Set<ZmConfUICmdType> types) {
        for (ZmConfUICmdType type : types) {
            List<WeakConfUIHandler<?>> list = uiHandlers.computeIfAbsent(type, t -> new ArrayList<>());
            if (!list.contains(handler)) {
                list.add(handler);
            }
        }
    }

    public static void register(Object owner, ZmUISessionType session, WeakConfInnerHandler<?> handler, Set<ZmConfInnerMsgType> types) {
        for (ZmConfInnerMsgType type : types) {
            List<WeakConfInnerHandler<?>> list = innerHandlers.computeIfAbsent(type, t -> new ArrayList<>());
            if (!list.contains(handler)) {
                list.add(handler);
            }
        }
    }

    /** clear: the SDK's flag to drop the owner's pending commands; none are kept here. */
    public static void unregister(Object owner, ZmUISessionType session, WeakConfUIHandler<?> handler, Set<ZmConfUICmdType> types, boolean clear) {
        for (ZmConfUICmdType type : types) {
            List<WeakConfUIHandler<?>> list = uiHandlers.get(type);
            if (list != null) {
                list.remove(handler);
            }
        }
    }

    public static void unregister(Object owner, ZmUISessionType session, WeakConfInnerHandler<?> handler, Set<ZmConfInnerMsgType> types, boolean clear) {
        for (ZmConfInnerMsgType type : types) {
            List<WeakConfInnerHandler<?>> list = innerHandlers.get(type);
            if (list != null) {
                list.remove(handler);
            }
        }
    }

    public static void registerUIHandler(Object owner, ZmUISessionType session, WeakConfUIHandler<?> handler, Set<ZmConfUICmdType> types) {
        register(owner, session, handler, types);
    }

    public static void unregisterUIHandler(Object owner, ZmUISessionType session, WeakConfUIHandler<?> handler, Set<ZmConfUICmdType> types, boolean clear) {
        unregister(owner, session, handler, types, clear);
    }

    public static void addConfUIExternalHandler(Object owner, ZmUISessionType session, WeakConfUIHandler<?> handler, Set<ZmConfUICmdType> types) {
        register(owner, session, handler, types);
    }

    public static void removeConfUIExternalHandler(Object owner, ZmUISessionType session, WeakConfUIHandler<?> handler, Set<ZmConfUICmdType> types) {
        unregister(owner, session, handler, types, false);
    }

    /** Hands the command to each handler of its type; answers whether one consumed it. */
    public static boolean send(UICommand<?> cmd) {
        List<WeakConfUIHandler<?>> list = uiHandlers.get(cmd.getInfo().getType());
        boolean consumed = false;
        for (WeakConfUIHandler<?> handler : list == null ? new ArrayList<WeakConfUIHandler<?>>() : new ArrayList<>(list)) {
            consumed |= handler.handleUICommand(cmd);
        }
        return consumed;
    }

    public static boolean send(ConfInnerMsg<?> msg) {
        List<WeakConfInnerHandler<?>> list = innerHandlers.get(msg.getType());
        boolean consumed = false;
        for (WeakConfInnerHandler<?> handler : list == null ? new ArrayList<WeakConfInnerHandler<?>>() : new ArrayList<>(list)) {
            consumed |= handler.handleInnerMsg(msg);
        }
        return consumed;
    }
}
