package us.zoom.proguard;

import android.text.TextUtils;
import android.widget.TextView;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

public final class MemberNameFormatter {

    private MemberNameFormatter() {
    }

    /** Writes the members' names, comma-separated, into the format's %s and shows it in the view. */
    public static void formatMemberNames(IMProtos.MucNameList nameList, int count, TextView view, List<String> names,
                                         boolean showAll, String format) {
        view.setText(String.format(format, TextUtils.join(", ", names.subList(0, Math.min(count, names.size())))));
    }
}
