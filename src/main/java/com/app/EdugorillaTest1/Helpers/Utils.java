/*
 * Static helpers for display formatting of dates, prices and durations, loading images and HTML
 * against the configured base URL, snackbars, the soft keyboard and small string encodings. The
 * class holds no state; shared settings come from PrefsHelper, CommonMethods.getBaseUrl and
 * AppController.context. changeDateFormat builds its text from getWeekForInt, getMonthForInt and
 * makeItTwoDigit, and changeFormat(String) relies on format for the lakh and crore suffixes.
 */
package com.app.EdugorillaTest1.Helpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.Adapter.DispatchingClickListener;
import com.app.EdugorillaTest1.Adapter.SimpleViewClickListener;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;
import prefs.PrefsHelper;

public class Utils {

    public static String changeDateFormat(String date) {
        try {

            // Drops everything from the first '.' onward (the fractional seconds). If there is no
            // '.', indexOf gives -1, substring throws, and the catch below returns the input
            // unchanged.
            String time  = date.substring(0,date.indexOf("."));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // The text is read as GMT, but the Calendar uses the device's default zone, so the
            // output shows local time.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date d = sdf.parse(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            int hours = cal.get(Calendar.HOUR); // 12 hour format, 0 is shown as 12
            if( hours == 0) hours = 12;
            String amPm = cal.get(Calendar.AM_PM) == Calendar.AM? "AM" : "PM";
            // Output has the shape "short weekday, day-of-month full-month year | hh:mm AM/PM";
            // DAY_OF_WEEK is 1 to 7 and MONTH is 0 to 11, the ranges the two lookup helpers index
            // with.
            String startTime = getWeekForInt((cal.get(Calendar.DAY_OF_WEEK))) +", "+cal.get(Calendar.DATE) +" "+getMonthForInt(cal.get(Calendar.MONTH))+" "+cal.get(Calendar.YEAR)+" | "+
                    makeItTwoDigit(hours)+":"+makeItTwoDigit(cal.get(Calendar.MINUTE))+" "+amPm;;
            date = startTime;
        }catch (Exception e)
        {
            Timber.e("EXCEPTION : %s", e.getLocalizedMessage());
        }

        return date;
    }

    public static void LoadImage(Context context,CircleImageView imageview,String image,int default_avatar)
    {
        if (image != null){
            image = image.trim();
            // A value starting with "http" (which includes "https") is used as is; any other path
            // is joined to the base URL with exactly one '/'. A null image loads nothing.
            if (!image.startsWith("http")) {
                if (image.startsWith("/")) {
                    image = CommonMethods.getBaseUrl() + image;
                } else {
                    image = CommonMethods.getBaseUrl() + "/" + image;
                }
            }
            Glide.with(context).load(image).placeholder(default_avatar).into(imageview);
        }

    }
    public static void dismissPersistentSnackBar(Snackbar snackbar, View view){
        dismissPersistentAction(snackbar,view);
    }

    public static boolean appInstalledOrNot(String uri, Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        boolean app_installed = false;
        try {
            // The argument is a package name; the lookup throws NameNotFoundException when that
            // package is absent, which maps to false.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    public static void dismissShortSnackBar(Snackbar snackbar, View view)
    {
        dismissShortAction(snackbar, view);
    }

    public static int calculateNoOfColumns(Context context) {

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;

        int scalingFactor = 180;

        // Screen width in dp divided by 180 and truncated: a 1080 px screen at density 3 is 360
        // dp, giving 2 columns; screens narrower than 180 dp give 0.
        int noOfColumns = (int) (dpWidth / scalingFactor);

        return noOfColumns;
    }

    public static String capitalize(String str) {
        StringBuffer s = new StringBuffer();
        // CASE_INSENSITIVE lets [a-z] match capitals too, so each run of letters becomes
        // first-upper, rest-lower; anything else splits runs and is kept, e.g. "hELLO wORLD-x1y"
        // becomes "Hello World-X1Y".
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str); // get a matcher object
        while(m.find()){
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        return m.appendTail(s).toString();
    }

    public static String changeFormat(int price)
    {
        // Groups digits by the en-IN locale's rules.
        return NumberFormat.getInstance(new Locale("en", "IN")).format(price);
    }

    public static String changeFormat(String price)
    {
        StringBuffer stringBuffer= new StringBuffer("");
        try {
            // Whole numbers go through format for lakh/crore suffixes; anything that does not
            // parse as a long is returned with every '+' removed, e.g. "5000+" becomes "5000", or
            // unchanged if it has no '+'.
            long parsed = Long.parseLong(price);

            stringBuffer.setLength(0);
            stringBuffer.append(format(parsed));
        }
        catch (Exception ex)
        {
            if (price.contains("+"))
            {
                stringBuffer.setLength(0);
                stringBuffer.append(price.replace("+",""));
            }
            else {
                stringBuffer.setLength(0);
                stringBuffer.append(price);
            }
        }
        return stringBuffer.toString();
    }

    public static boolean checkPermissions(String rec, Context context) {
        return context.checkCallingOrSelfPermission(rec) == PackageManager.PERMISSION_GRANTED;
    }

    public static String convertDuration(long milliseconds) {

        // Splits the value into value/60 and value%60, each padded to two digits: 125 gives
        // "02:05".
        long seconds = milliseconds / 60 ;
        String m=    makeItTwoDigit((int) seconds);
        String s= makeItTwoDigit((int) (milliseconds % 60));

        return m+":"+s;
    }

    public static String easyEncrypt(String SourceStr)
    {String targetStr="";

        // Base64.DEFAULT ends the encoding with a newline, which after reversing becomes the first
        // character encoded.
        targetStr = Base64.encodeToString(SourceStr.getBytes(), Base64.DEFAULT);
        StringBuffer sb = new StringBuffer();
        sb.append(targetStr);
        sb=sb.reverse();
        StringBuilder sb1=new StringBuilder();
        for(int i=0;i< sb.length();i++)
        {
            int value=(int)sb.charAt(i);
            // For input "A" the Base64 text "QQ==\n" reversed is "\n==QQ", codes 10,61,61,81,81
            // become 14,65,65,85,85, giving "1465658585"; the numbers are joined with no
            // separator.
            int value1=value+4;

            // the shifted character code is appended as a decimal number
            sb1.append(value1);
        }
        targetStr=(sb1.toString());

        return targetStr;
    }

    public static String format(long value) {
        TreeMap<Long,String> suffixes = new TreeMap<>();
        suffixes.put(100000L, AppController.context.getString(R.string.lakh));
        suffixes.put(10_000_000L, AppController.context.getString(R.string.crore));

        // Negating Long.MIN_VALUE would overflow, so it is moved up by one before taking the
        // negative branch.
        if(value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        if(value < 0) return "-" + format(-value);
        if(value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        // Values from 1000 up to 99,999 have no suffix at or below them and are returned as plain
        // digits.
        if(e == null) return Long.toString(value); // below one lakh
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Example: 250000 uses the lakh entry, 250000 / 10000 = 25, shown as 2.5; 1500000 gives
        // 150, which is 100 or more and so is shown as 15 with no decimal; 300000 gives 30, and
        // 3.0 equals 3, so it is shown as 3.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        // The suffix string from resources is appended directly after the number.
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    public static String formatDate(long timeStamp){

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        Date date = cal.getTime();

        // Uses the device's default time zone, with English month abbreviations and a 12-hour
        // clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a",Locale.ENGLISH);
        return  simpleDateFormat.format(date);
    }

    public static String getDeviceInfo(String origin, String languageKey, String moduleName){

        // Builds an HTML fragment of two bulleted lists: stored user profile values, with "" when
        // a key is missing, then the Build constants of the device.
        StringBuilder info = new StringBuilder("<br> <b> <u> USER INFO </u> </b>");
        info.append("<ul>");
        info.append("<li>Fullname : ").append(PrefsHelper.getString("full_name",""))
                .append("</li>");
        info.append("<li>Email: "+PrefsHelper.getString("email","")+"</li>");
        info.append("<li>Mobile: "+PrefsHelper.getString("mobile","")+"</li>");
        info.append("<li>URL: "+PrefsHelper.getString("base_url","")+"</li>");
        info.append("<li>Test Name: "+moduleName+"</li>");
        info.append("<li>APP Version: 159</li>");
        info.append("<li>Package Name: "+PrefsHelper.getString("package_name","")+"</li>");
        info.append("<li>Origin: "+origin+"</li>");
        info.append("<li>Exam Language: "+languageKey+"</li>");
        info.append("</ul>");


        info.append("<br> <b> <u> DEVICE LOGS </u> </b>");
        info.append("<ul>");
        info.append("<li>MANUFACTURER: "+Build.MANUFACTURER+"</li>");
        info.append("<li>BRAND: "+Build.BRAND+"</li>");
        info.append("<li>Model_value: "+Build.MODEL+"</li>");
        info.append("<li>Board_value: "+Build.BOARD+"</li>");
        info.append("<li>Hardware_value: "+Build.HARDWARE+"</li>");
        info.append("<li>Serial_nO_value: "+Build.SERIAL+"</li>");
        info.append("<li>BootLoader_value: "+Build.BOOTLOADER+"</li>");
        info.append("<li>User_value: "+Build.USER+"</li>");
        info.append("<li>Host_value: "+Build.HOST+"</li>");
        info.append("<li>Version: "+Build.VERSION.RELEASE+"</li>");
        info.append("<li>API_level: "+Build.VERSION.SDK_INT+"</li>");
        info.append("<li>Build_ID: "+Build.ID+"</li>");
        info.append("<li>Build_Time: "+Build.TIME+"</li>");
        info.append("<li>Fingerprint: "+Build.FINGERPRINT+"</li>");
        info.append("</ul>");

        return info.toString();
    }

    public static String getDomainSalt(String domain) {
        Timber.d("DOMAIN: " + domain);
        int hash = 0;
        String idTimeNine = "";
        // Walks the domain from its last character to its first; each step sets hash to hash*1025
        // + char*index with int wraparound, and appends the running value in decimal.
        for (int i = domain.length() - 1; i >= 0; i--) {
            int letter = domain.charAt(i);
            hash = ((hash << 10) + hash) + letter * i;

            hash = hash | 0;
            idTimeNine += hash;
            // Stops adding once the decimal text passes 256 characters.
            if (idTimeNine.length() > 256)
                break;
        }

        // Base64.DEFAULT breaks long output with newlines, so those are removed after dropping the
        // first two characters and trimming.
        return Base64.encodeToString(idTimeNine.getBytes(), Base64.DEFAULT).substring(2).trim()
                .replaceAll("\n", "");
    }

    public  static int getDuratinonInMin(long starttime,long endtime)
    {

        // The absolute difference makes argument order irrelevant; dividing by 1000 turns a
        // millisecond span into whole seconds.
        int time = (int) Math.abs(starttime - endtime);
        Timber.d("START TIME: %s", starttime);
        Timber.d("END TIME: %s", endtime);
        return (time/1000);
    }
    public static String getGreetingText(Context cntxt) {
        String greeting;
        java.util.Calendar c = java.util.Calendar.getInstance();
        int currentHour = c.get(java.util.Calendar.HOUR_OF_DAY);

        // Hours 0 to 11 give morning, 12 to 15 afternoon and 16 to 23 evening.
        if(currentHour>= 0 && currentHour< 12){
            greeting = cntxt.getString(R.string.good_morning);
        }else if(currentHour>= 12 && currentHour< 16){
            greeting = cntxt.getString(R.string.good_afternoon);
        }else if(currentHour>= 16 && currentHour< 24){
            greeting = cntxt.getString(R.string.goodevening);
        }else{
            greeting = cntxt.getString(R.string.hello);
        }
        return  greeting;
    }

    public static String getMonthForInt(int num) {
        String month = "wrong";
        DateFormatSymbols dfs = new DateFormatSymbols();
        String[] months = dfs.getMonths();
        // Indices 0 to 11 map to full month names in the default locale; any other value yields
        // "wrong".
        if (num >= 0 && num <= 11 ) {
            month = months[num];
        }
        return month;
    }

    public static int getScreenHeight() {
        // Uses the system resources, so the size is in raw pixels of the whole display.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static String getWeekForInt(int num) {
        String month = "wrong";
        DateFormatSymbols dfs = new DateFormatSymbols();
        // Calendar DAY_OF_WEEK values 1 (Sunday) to 7 map to short weekday names in the default
        // locale.
        String[] months = dfs.getShortWeekdays();
        if (num >= 0 && num <= 11 ) {
            month = months[num];
        }
        return month;
    }

    public static void hideSoftKeyboard(Context context) {
        // The context must be an Activity. If no view has focus, getCurrentFocus returns null and
        // the resulting exception is caught and printed, leaving the keyboard open.
        InputMethodManager inputManager = (InputMethodManager) ((Activity) context).getSystemService(Activity.INPUT_METHOD_SERVICE);
        try {
            View v = ((Activity) context).getCurrentFocus();
            IBinder binder = v.getWindowToken();
            inputManager.hideSoftInputFromWindow(binder, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void hideSoftKeyboardView(View view)
    {
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        try {
            IBinder binder = view.getWindowToken();
            inputManager.hideSoftInputFromWindow(binder,0);
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    private static void dismissPersistentAction(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    private static void dismissShortAction(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    public static String makeItTwoDigit(int one) {
        // Pads to at least two digits: 5 becomes "05", 123 stays "123".
        return new DecimalFormat("00").format(one);
    }


    public static String parseCookie(String cookieStr) {
        String cookieParsed = null;
        try {
            // Returns the value of the first name=value pair: "sid=abc; Path=/" gives "abc". A
            // value containing '=' is cut at that '=', and input with no '=' or null input ends in
            // the catch and returns null.
            String[] string = cookieStr.split(";");
            String[] keyValue = string[0].split("=");
            cookieParsed = keyValue[1];
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cookieParsed;
    }

    public static void setDefaultLang(Context newBase)
    {
        String current = Locale.getDefault().getLanguage();


        // -34 marks a setting never stored. On first run en, hi and kn are saved as 1, 2 and 3
        // without applying a locale; for other languages nothing is saved, so this branch runs
        // again next time.
        if(PrefsHelper.getInt("lang_default",-34)==-34)
        {
            if(current.equals("en"))
            {
                PrefsHelper.putInt("lang_default",1);
            }
            else if(current.equals("hi"))
            {
                PrefsHelper.putInt("lang_default",2);
            }
            else if(current.equals("kn"))
            {
                PrefsHelper.putInt("lang_default",3);
            }

        }
        else
        {
            if(PrefsHelper.getInt("lang_default",-24)==1 ||PrefsHelper.getInt("lang_default",-24)==2||PrefsHelper.getInt("lang_default",-24)==3)
            {
                // Later runs apply the stored language only when it is one of the three known
                // codes.
                LocaleHelper.onAttach(newBase);
            }
        }

    }


    public static void setInWebView(String content,WebView webview)
    {
        // The base URL lets relative links and images in the HTML resolve against the configured
        // server.
        webview.loadDataWithBaseURL(CommonMethods.getBaseUrl(), content,
                "text/html", "utf-8", null );
    }

    public static void showSnackBarLong(View view, String message) {

        Snackbar mySnackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // Message and action text are set to white, and the action only dismisses the snackbar.
        TextView mainTextView = (TextView) (mySnackbar.getView()).findViewById(R.id.snackbar_text);
        mainTextView.setTextColor(Color.WHITE);
        Button actionButton = (Button) (mySnackbar.getView()).findViewById(R.id.snackbar_action);
        actionButton.setTextColor(Color.WHITE);
            mySnackbar.setAction(view.getContext().getString(R.string.dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mySnackbar.dismiss();
            }
        });
        mySnackbar.show();
    }


    public static void showSnackBarPersistance(View view, String message) {
        // LENGTH_INDEFINITE keeps the bar on screen until its action or code dismisses it.
        Snackbar snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction(view.getContext().getString(R.string.dismiss), new SimpleViewClickListener(snackBar, 1));
        snackBar.show();
    }

    public static void showSnackBarShort(View view, String message) {
        Snackbar snackBar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
            snackBar.setAction(view.getContext().getString(R.string.dismiss), new DispatchingClickListener(snackBar, 5));
        snackBar.show();
    }

}
