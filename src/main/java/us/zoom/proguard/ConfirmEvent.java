package us.zoom.proguard;

import com.belrozo.videobox.view.sip.voicemail.encryption.UpdateAlertFromType;

/** What an encrypted-data page does after a request: close, a follow-up page, or an error. */
public abstract class ConfirmEvent {

    private ConfirmEvent() {
    }

    public static final class Close extends ConfirmEvent {
    }

    /** The revoked identities' data is lost: the page shows what went. */
    public static final class DataLost extends ConfirmEvent {
    }

    public static final class ShowError extends ConfirmEvent {
        private final String title;
        private final String message;

        public ShowError(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }

    /** The identity list changed: it is to be reviewed again. */
    public static final class UpdateAlert extends ConfirmEvent {
        private final UpdateAlertFromType type;

        public UpdateAlert(UpdateAlertFromType type) {
            this.type = type;
        }

        public UpdateAlertFromType getType() {
            return type;
        }
    }
}
