package us.zoom.module.api.meeting;

/** The meeting's service to the SDK's other modules. */
public interface IZmMeetingService {
    boolean isMultitaskEnabled();
}
