/*
 * Wraps a schedule-meeting record so it can be passed as a Serializable. The record itself is
 * transient, so the constructor copies its id, number and status into plain fields that survive
 * serialization. toString turns the record's recurrence settings into a localized sentence such as
 * a daily, weekly or monthly rule with its end condition. It uses getWeekDayName and
 * getSequenceName for the parts of that sentence.
 */
package com.belrozo.videobox.model;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.videomeetings.R;

public class ScheduleMeetingBean implements Serializable {
    private static final long serialVersionUID = -1712326049170123618L;
    public static final String END_DATETIME = "END_DATETIME";
    public static final String CLASSIC = "CLASSIC";
    public static final String DAILY = "DAILY";
    public static final String WEEKLY = "WEEKLY";
    public static final String MONTHLY = "MONTHLY";

	/**
	 * Transient, so after deserialization this is null and toString returns an empty string, while
	 * meetingId, meetingNumber and meetingStatus keep their values.
	 */
	@Nullable
    public transient IMProtos.ScheduleMeetingInfo mScheduleMeetingInfo;

    @Nullable
    private String meetingId;

    private long meetingNumber;

    private long meetingStatus;

    @Nullable
    private String sessionId;

    /**
     * A null record leaves meetingId null and meetingNumber and meetingStatus at 0.
     */
    public ScheduleMeetingBean(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo) {
        this.mScheduleMeetingInfo = scheduleMeetingInfo;
        if (scheduleMeetingInfo == null) {
            return;
        }
        this.meetingId = scheduleMeetingInfo.getId();
        this.meetingNumber = scheduleMeetingInfo.getNumber();
        this.meetingStatus = scheduleMeetingInfo.getStatus();
    }

    public ScheduleMeetingBean(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo, @Nullable String sessionId) {
        this(scheduleMeetingInfo);
        this.sessionId = sessionId;
    }

    @Nullable
    public String getMeetingId() {
        return meetingId;
    }

    public long getMeetingNumber() {
        return meetingNumber;
    }

    public long getMeetingStatus() {
        return meetingStatus;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }

    public void setMeetingId(@Nullable String meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingNumber(long meetingNumber) {
        this.meetingNumber = meetingNumber;
    }

    public void setMeetingStatus(long meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        // Returns an empty string when there is no application context or no record, so callers
        // never get null.
        Context ctx = ZmBaseApplication.getAppContext();
        if (ctx == null) {
            return "";
        }
        if (mScheduleMeetingInfo == null) {
            return "";
        }
        String endType = mScheduleMeetingInfo.getEndType();
        int dayOfIntervalCount = mScheduleMeetingInfo.getDayOfIntervalCount();
        StringBuilder weekDays = new StringBuilder();
        // Joins the day names with commas and no spaces; days 2 and 4 give the Calendar names for
        // Monday and Wednesday, as "Monday,Wednesday" in an English locale.
        for (int i = 0; i < dayOfIntervalCount; ++i) {
            long weekDay = mScheduleMeetingInfo.getDayOfInterval(i);
            String strWeekDay = getWeekDayName((int)weekDay);
            if (i != 0) {
                weekDays.append(",");
            }
            weekDays.append(strWeekDay);
        }
        int intervalLength = (int) mScheduleMeetingInfo.getIntervalLength();
        String peroid = mScheduleMeetingInfo.getRecurringIntervalType();
        int occurCount = mScheduleMeetingInfo.getMeetingOccurrencesInfoCount();
        int endOccurCount = (int) mScheduleMeetingInfo.getOccurrencesCount();
        long milliseconds = mScheduleMeetingInfo.getRecurringEndTime();
        // Date only, with year and abbreviated names; it is used only in the END_DATETIME wording.
        String date = android.text.format.DateUtils.formatDateTime(ctx, milliseconds,
                android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_YEAR | android.text.format.DateUtils.FORMAT_ABBREV_ALL);

        // With no occurrences, CLASSIC gives the "anytime" text, DAILY, WEEKLY or MONTHLY return
        // the period string as stored, and any other type gives an empty string.
        if (occurCount == 0) {
            if (CLASSIC.equalsIgnoreCase(peroid)) {
                return ctx.getResources().getString(R.string.zm_schedule_meeting_meeting_anytime_403153);
            } else if (DAILY.equalsIgnoreCase(peroid)
                    || WEEKLY.equalsIgnoreCase(peroid)
                    || MONTHLY.equalsIgnoreCase(peroid)) {
                return peroid;
            }
            return "";
        }

        String endStr;
        // END_DATETIME wording shows the end date plus the occurrence count. Any other end type
        // picks a plural form by count: an endOccurCount of 3 selects the form for 3 and fills it
        // with 3.
        if (END_DATETIME.equalsIgnoreCase(endType)) {
            endStr = ctx.getResources().getString(
                    R.string.zm_schedule_meeting_end_datetime_v1_403153, date,
                    endOccurCount);
        } else {
            endStr = ctx.getResources().getQuantityString(
                    R.plurals.zm_schedule_meeting_end_datetime_v2_403153,
                    endOccurCount, endOccurCount);
        }

        // an interval of 1 uses the singular form, which has no interval argument
        if (DAILY.equalsIgnoreCase(peroid)) {
            if (intervalLength == 1) {
                return ctx.getResources().getQuantityString(
                        R.plurals.zm_schedule_meeting_everyday_403153, 1, endStr);
            }
            // For intervalLength 2 this picks the plural form for 2 and fills it with 2 and the
            // end text.
            return ctx.getResources().getQuantityString(
                    R.plurals.zm_schedule_meeting_everyday_403153, intervalLength,
                    intervalLength, endStr);
        } else if (WEEKLY.equalsIgnoreCase(peroid)) {
            if (intervalLength == 1) {
                return ctx.getResources().getQuantityString(
                        R.plurals.zm_schedule_meeting_everyweek_403153,
                        1, weekDays.toString(), endStr);
            }
            return ctx.getResources().getQuantityString(
                    R.plurals.zm_schedule_meeting_everyweek_403153,
                    intervalLength, intervalLength, weekDays.toString(), endStr);
        } else if (MONTHLY.equalsIgnoreCase(peroid)) {
            // A non-zero month date selects the "day N of the month" wording; zero selects the
            // "Nth weekday of the month" wording built from weekOfInterval and the week days.
            if (mScheduleMeetingInfo.getMonthDate() != 0) {
                int monthDate = (int) mScheduleMeetingInfo.getMonthDate();
                if (intervalLength == 1) {
                    return ctx.getResources().getQuantityString(
                            R.plurals.zm_schedule_meeting_everymonth_403153,
                            1, monthDate, endStr);
                }
                return ctx.getResources().getQuantityString(
                        R.plurals.zm_schedule_meeting_everymonth_403153,
                        intervalLength, intervalLength, monthDate, endStr);
            } else {
                long weekOfInterval = mScheduleMeetingInfo.getWeekOfInterval();
                String sequenceName = getSequenceName(ctx, weekOfInterval);
                if (intervalLength == 1) {
                    return ctx.getResources().getQuantityString(
                            R.plurals.zm_schedule_meeting_everymonth_sequence_403153,
                            1, sequenceName, weekDays.toString(), endStr);
                }
                return ctx.getResources().getQuantityString(
                        R.plurals.zm_schedule_meeting_everymonth_sequence_403153,
                        intervalLength, intervalLength,
                        sequenceName, weekDays.toString(), endStr);
            }
        }
        // A recurrence type other than DAILY, WEEKLY or MONTHLY gives an empty string.
        return "";
    }

	@NonNull
	public static String getSequenceName(Context ctx, long weekOfInterval) {
		int resId = 0;
		if (weekOfInterval == -1) {
			resId = R.string.zm_schedule_meeting_meeting_last_403153;
		}
		else if(weekOfInterval == 1) {
			resId = R.string.zm_schedule_meeting_meeting_first_403153;
		}
		else if(weekOfInterval == 2) {
			resId = R.string.zm_schedule_meeting_meeting_second_403153;
		}
		else if(weekOfInterval == 3) {
			resId = R.string.zm_schedule_meeting_meeting_third_403153;
		}
		else if(weekOfInterval == 4) {
			resId = R.string.zm_schedule_meeting_meeting_fourth_403153;
		}

		return (resId == 0) ? "" : ctx.getString(resId);
	}

	@NonNull
	public static String getWeekDayName(int day) {
		Calendar ca = Calendar.getInstance();
	    ca.setFirstDayOfWeek(Calendar.SUNDAY);
	    ca.set(Calendar.DAY_OF_WEEK, day);
	    return ca.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
	}
}
