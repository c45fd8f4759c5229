// Stand-in for the app's REST server: its in-memory state (seeded from stubs/server/data.json)
// and every endpoint's answer, computed from that state and the request.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Store {

    static final String SESSION_HEADER = "X-Device-Logged-In-Auth";
    static final String SIGNUP_HEADER = "X-Device-Signup-Auth";

    private static final DateTimeFormatter ZONED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter PERIOD = DateTimeFormatter.ofPattern("MM:yyyy").withZone(ZoneOffset.UTC);

    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Instant started = Instant.now().truncatedTo(ChronoUnit.HOURS);
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, JsonObject> pendingSignups = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Map<Integer, JsonObject> pendingPhones = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final JsonArray ratings = new JsonArray();
    private final JsonArray questionReports = new JsonArray();
    private final List<JsonObject> quizAttempts = new ArrayList<>();
    private int nextUserId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            user.addProperty("token", token("ut"));
            users.put(user.get("user_id").getAsInt(), user);
            nextUserId = Math.max(nextUserId, user.get("user_id").getAsInt() + 1);
        }
    }

    static void log(String line) {
        System.out.println("[stand-in " + Instant.now() + "] " + line);
        System.out.flush();
    }

    synchronized String lastOtpFor(String to) {
        return lastOtp.get(to == null ? null : to.toLowerCase(Locale.ROOT));
    }

    static final class Req {
        String method;
        String path;
        String rawQuery;
        String base;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> headers = new HashMap<>();
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();

        String field(String name) {
            if (form.containsKey(name)) {
                return form.get(name);
            }
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(name);
        }
    }

    static final class Reply {
        int status;
        String contentType;
        byte[] body;
        Map<String, String> headers = new LinkedHashMap<>();

        static Reply bytes(int status, String contentType, byte[] body) {
            Reply r = new Reply();
            r.status = status;
            r.contentType = contentType;
            r.body = body;
            return r;
        }

        static Reply text(int status, String contentType, String body) {
            return bytes(status, contentType + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    // ---- envelope ------------------------------------------------------------------------------

    private static Reply env(int http, boolean status, String msg, int code, JsonElement data, JsonElement user) {
        return Reply.text(http, "application/json", envelope(status, msg, code, data, user).toString());
    }

    private static JsonObject envelope(boolean status, String msg, int code, JsonElement data, JsonElement user) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.addProperty("code", code);
        JsonObject result = new JsonObject();
        result.add("data", data == null ? JsonNull.INSTANCE : data);
        if (user != null) {
            result.add("user", user);
        }
        o.add("result", result);
        return o;
    }

    private static Reply ok(String msg, JsonElement data) {
        return env(200, true, msg, 200, data, null);
    }

    private static Reply fail(String msg) {
        return env(200, false, msg, 400, null, null);
    }

    private static Reply fail(String msg, int code) {
        return env(200, false, msg, code, null, null);
    }

    private static Reply loggedOut() {
        return env(401, false, "Please log in again.", 401, null, null);
    }

    private static JsonPrimitive str(String s) {
        return new JsonPrimitive(s);
    }

    // ---- routing -------------------------------------------------------------------------------

    synchronized Reply handle(Req r) {
        String p = r.path;
        JsonObject user = userOf(r);
        if (p.startsWith("/api/")) {
            switch (p) {
                case "/api/v1/android/generic_handler": return genericHandler(r, user);
                case "/api/v1/android/app_update_version": return ok("", seed.get("app_update"));
                case "/api/v2/auth/loginsignup/fb/go/st1": return socialLogin(r);
                case "/api/v2/android/single_app_offers": return offers(r);
                case "/api/v1/currentAffairs": return currentAffairs(r);
                case "/api/v1/android/app_features": return features(r);
                case "/api/v1/android/topics": return topics(r);
                case "/api/v1/languages": return Reply.text(200, "application/json", seed.get("languages").toString());
                case "/api/v1/android/social_keys": return social();
                case "/api/v1/android/signup_features": return ok("", seed.get("signup"));
                case "/api/v1/locations/states": return Reply.text(200, "application/json", seed.get("states").toString());
                case "/api/v1/locations/districts": return Reply.text(200, "application/json", seed.get("districts").toString());
                case "/api/v1/locations/cities": return Reply.text(200, "application/json", seed.get("cities").toString());
                case "/api/v1/auth/signup": return signUp(r);
                case "/api/v1/auth/otp/email/send":
                case "/api/v1/auth/otp/email/send_to_verify": return sendOtp(r, "email");
                case "/api/v1/auth/otp/mobile/send": return sendOtp(r, "phone");
                case "/api/v1/auth/otp/email/verify":
                case "/api/v1/auth/otp/mobile/verify": return verifyOtp(r);
                case "/api/v1/auth/referral/verify": return referral(r);
                case "/api/v1/auth/login": return login(r);
                case "/api/v1/exams": return ok("", allExams());
                default: break;
            }
            if (p.matches("/api/v1/exams/\\d+/l3")) {
                return l3(Integer.parseInt(p.split("/")[4]), user);
            }
            if (p.matches("/api/v1/test_series/\\d+/plans")) {
                return plans(Integer.parseInt(p.split("/")[4]));
            }
            if (p.matches("/api/v1/packages/\\d+")) {
                return packageDetails(Integer.parseInt(p.split("/")[4]));
            }
            if (user == null) {
                return loggedOut();
            }
            switch (p) {
                case "/api/v1/user/profile_card": return ok("", profileCard(r, user));
                case "/api/v1/user/coi": return "POST".equals(r.method) ? updateCoi(r, user) : ok("", coiOf(user));
                case "/api/v1/user/profile": return updateProfile(r, user);
                case "/api/v1/user/phone/otp": return sendPhoneOtp(r, user);
                case "/api/v1/user/phone/verify": return verifyPhoneOtp(r, user);
                case "/api/v1/user/activation_key": return activationKey(r);
                case "/api/v1/user": return deleteUser(user);
                case "/api/v1/auth/change_password": return changePassword(r, user);
                case "/api/v1/android/push_token": return pushToken(r, user, true);
                case "/api/v1/android/push_token/delete": return pushToken(r, user, false);
                case "/api/v1/user/packages": return packages(r, user);
                case "/api/v1/user/start_live_classes_status": return startLiveClasses(user);
                case "/api/v1/user/upcoming_tests": return upcomingTests(r, user);
                case "/api/v1/user/purchase_status": return ok("", new JsonPrimitive(hasPurchases(user)));
                case "/api/v1/payments/start": return startPayment(r, user);
                case "/api/v1/ratings": return rating(r, user);
                case "/api/v1/question_reports": return questionReport(r, user);
                default: break;
            }
            if (p.matches("/api/v1/quizzes/\\d+/attempts")) {
                return quizAttempt(r, user, Integer.parseInt(p.split("/")[4]));
            }
            String[] parts = p.split("/");
            if (parts.length == 5 && parts[4].matches("\\d+")) {
                int id = Integer.parseInt(parts[4]);
                switch (parts[2] + "/" + parts[3]) {
                    case "v1/ebook_courses": return ebookCourse(r, user, id);
                    case "v1/live_class_courses": return liveCourseDetail(r, user, id);
                    case "v1/video_courses":
                    case "v3/video_courses": return videoCourse(r, user, id);
                    case "v1/quizzes": return quiz(id);
                    case "v1/quiz_reports": return quizReport(user, id);
                    default: break;
                }
            }
            return Reply.text(404, "application/json", envelope(false, "No such endpoint", 404, null, null).toString());
        }
        if (photos.containsKey(p)) {
            byte[] photo = photos.get(p);
            String type = null;
            try {
                type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(photo));
            } catch (java.io.IOException e) {
                // read from memory: not thrown
            }
            return Reply.bytes(200, type == null ? "application/octet-stream" : type, photo);
        }
        return Assets.page(this, r, user);
    }

    private Reply genericHandler(Req r, JsonObject user) {
        String action = r.field("action") == null ? "" : r.field("action").trim();
        switch (action) {
            case "get_client_domain_with_id": return clientDomain(r);
            case "get_about_exam_url": return aboutExamUrl(r);
            default: break;
        }
        if (user == null) {
            return loggedOut();
        }
        switch (action) {
            case "get_live_class_courses_with_l2_id": return liveCourses(r, user);
            case "get_scheduled_classes_in_course": return scheduledClasses(r, user);
            case "get_live_class_course_dropbox_demo_video_play_url": return demoVideo(r);
            case "get_dropbox_recorded_video_play_url": return recordedVideo(r, user);
            case "get_renewed_zoom_meeting_credentials": return meetingCredentials(r, user);
            case "get_video_course_selected_video_play_url": return videoPlay(r, user);
            case "get_study_material_dropbox_file_url": return studyMaterial(r, user);
            case "get_ebook_course_selected_ebook_open_url": return ebookOpen(r, user);
            case "get_ebook_courses_with_l2_id": return ebookCourses(r, user);
            default: return fail("Unknown action " + action);
        }
    }

    // ---- lookups -------------------------------------------------------------------------------

    private JsonObject userOf(Req r) {
        String cookie = r.headers.get(SESSION_HEADER.toLowerCase(Locale.ROOT));
        Integer id = cookie == null ? null : sessions.get(cookie);
        return id == null ? null : users.get(id);
    }

    JsonObject userByToken(String userToken) {
        for (JsonObject u : users.values()) {
            if (u.get("token").getAsString().equals(userToken)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject userByLogin(String login) {
        if (login == null) {
            return null;
        }
        for (JsonObject u : users.values()) {
            if (login.equalsIgnoreCase(text(u, "email")) || login.equals(text(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    JsonObject byId(String collection, int id) {
        for (JsonElement e : seed.getAsJsonArray(collection)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    List<JsonObject> ofExam(String collection, int examId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(collection)) {
            if (e.getAsJsonObject().get("exam_id").getAsInt() == examId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static int intOf(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static boolean bought(JsonObject user, String kind, int id) {
        for (JsonElement e : user.getAsJsonObject("purchases").getAsJsonArray(kind)) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasPurchases(JsonObject user) {
        for (Map.Entry<String, JsonElement> kind : user.getAsJsonObject("purchases").entrySet()) {
            if (kind.getValue().getAsJsonArray().size() > 0) {
                return true;
            }
        }
        return false;
    }

    private String token(String prefix) {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(prefix).append('_');
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    Instant at(JsonObject o, String hoursKey, String daysKey) {
        if (hoursKey != null && o.has(hoursKey)) {
            return started.plus(o.get(hoursKey).getAsLong(), ChronoUnit.HOURS);
        }
        return started.plus(o.get(daysKey).getAsLong(), ChronoUnit.DAYS);
    }

    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    // ---- start-up, config, catalogue -----------------------------------------------------------

    private Reply clientDomain(Req r) {
        String clientId = r.field("client_id");
        for (JsonElement c : seed.getAsJsonArray("clients")) {
            if (c.getAsJsonObject().get("client_id").getAsString().equals(clientId)) {
                log("domain lookup for client " + clientId + " from package " + r.headers.get("x-app-package-name"));
                return ok("", str(r.base));
            }
        }
        return fail("Unknown client id " + clientId);
    }

    private Reply features(Req r) {
        JsonObject exam = byId("exams", intOf(String.valueOf(r.field("exam_id")), -1));
        if (exam == null) {
            return fail("Unknown exam");
        }
        int id = exam.get("id").getAsInt();
        JsonObject data = exam.getAsJsonObject("features").deepCopy();
        data.add("ft_app_theme_color_codes", seed.get("theme_colors"));
        if (seed.has("currency") && !seed.get("currency").isJsonNull()) {
            data.add("currency", seed.get("currency"));
        }
        JsonArray videoIds = new JsonArray();
        ofExam("video_courses", id).forEach(v -> videoIds.add(v.get("id")));
        data.add("video_course_ids", videoIds);
        data.addProperty("ft_allow_e_library", ofExam("ebook_courses", id).size());
        data.addProperty("tests_available", exam.getAsJsonArray("l3").size() > 0);
        return ok("", data);
    }

    private Reply topics(Req r) {
        JsonArray topics = new JsonArray();
        topics.add("exam_" + r.field("exam_id"));
        String l3 = r.field("l3_id");
        if (l3 != null && !l3.isEmpty()) {
            topics.add("l3_" + l3);
        }
        return ok("", topics);
    }

    private Reply social() {
        JsonObject keys = new JsonObject();
        seed.getAsJsonObject("social").entrySet().forEach(e -> {
            if (!e.getValue().getAsString().isEmpty()) {
                keys.add(e.getKey(), e.getValue());
            }
        });
        return ok("", keys);
    }

    private Reply l3(int examId, JsonObject user) {
        JsonObject exam = byId("exams", examId);
        if (exam == null) {
            return fail("Unknown exam");
        }
        JsonObject data = new JsonObject();
        JsonArray l3 = new JsonArray();
        for (JsonElement e : exam.getAsJsonArray("l3")) {
            JsonObject item = new JsonObject();
            item.add("name", e.getAsJsonObject().get("name"));
            item.addProperty("url", "/l3/" + e.getAsJsonObject().get("id").getAsInt());
            JsonArray l4 = new JsonArray();
            for (int i = 1; i <= e.getAsJsonObject().get("tests").getAsInt(); i++) {
                JsonObject test = new JsonObject();
                test.addProperty("name", "Test " + i);
                l4.add(test);
            }
            item.add("l4", l4);
            l3.add(item);
        }
        data.add("l3", l3);
        JsonArray quizes = new JsonArray();
        for (JsonElement e : exam.getAsJsonArray("quizes")) {
            JsonObject quiz = e.getAsJsonObject().deepCopy();
            quiz.remove("questions");
            quiz.add("report_id", JsonNull.INSTANCE);
            for (JsonObject attempt : quizAttempts) {
                if (user != null && attempt.get("quiz_id").equals(quiz.get("id")) && attempt.get("user_id").equals(user.get("user_id"))) {
                    quiz.add("report_id", attempt.get("report_id"));
                }
            }
            quizes.add(quiz);
        }
        data.add("quizes", quizes);
        return ok("", data);
    }

    // ---- quizzes -------------------------------------------------------------------------------

    private JsonObject quizById(int id) {
        for (JsonElement exam : seed.getAsJsonArray("exams")) {
            for (JsonElement quiz : exam.getAsJsonObject().getAsJsonArray("quizes")) {
                if (quiz.getAsJsonObject().get("id").getAsInt() == id) {
                    return quiz.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A quiz to take: its questions and options, without the right answers and explanations. */
    private Reply quiz(int id) {
        JsonObject quiz = quizById(id);
        if (quiz == null) {
            return fail("Unknown quiz");
        }
        JsonObject data = quiz.deepCopy();
        for (JsonElement question : data.getAsJsonArray("questions")) {
            question.getAsJsonObject().remove("answer");
            question.getAsJsonObject().remove("explanation");
        }
        return ok("", data);
    }

    /**
     * Scores the answers (the option chosen for each question, -1 for none): each right one earns
     * the quiz's marks shared among its questions; keeps the attempt and answers its report.
     */
    private Reply quizAttempt(Req r, JsonObject user, int id) {
        JsonObject quiz = quizById(id);
        if (quiz == null) {
            return fail("Unknown quiz");
        }
        JsonArray questions = quiz.getAsJsonArray("questions");
        JsonElement answers = r.json.get("answers");
        if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() != questions.size()) {
            return fail("One answer a question is expected.");
        }
        int correct = 0;
        int wrong = 0;
        for (int i = 0; i < questions.size(); i++) {
            int chosen = answers.getAsJsonArray().get(i).getAsInt();
            if (chosen == questions.get(i).getAsJsonObject().get("answer").getAsInt()) {
                correct++;
            } else if (chosen >= 0) {
                wrong++;
            }
        }
        JsonObject attempt = new JsonObject();
        attempt.addProperty("report_id", quizAttempts.size() + 1);
        attempt.addProperty("quiz_id", id);
        attempt.add("user_id", user.get("user_id"));
        attempt.add("name", user.get("name"));
        attempt.addProperty("score", correct * quiz.get("marks").getAsDouble() / questions.size());
        attempt.addProperty("correct", correct);
        attempt.addProperty("wrong", wrong);
        attempt.addProperty("accuracy", correct + wrong == 0 ? 0 : 100.0 * correct / (correct + wrong));
        attempt.addProperty("time_taken", intOf(String.valueOf(r.field("time_taken")), 0));
        attempt.add("answers", answers);
        quizAttempts.add(attempt);
        log("quiz " + id + " by user " + user.get("user_id") + ": score " + attempt.get("score"));
        return ok("Quiz submitted", quizReportOf(attempt));
    }

    private Reply quizReport(JsonObject user, int reportId) {
        if (reportId < 1 || reportId > quizAttempts.size() || !quizAttempts.get(reportId - 1).get("user_id").equals(user.get("user_id"))) {
            return fail("No such report");
        }
        return ok("", quizReportOf(quizAttempts.get(reportId - 1)));
    }

    /** The attempt's figures, the topper's (the quiz's best attempt: highest score, then least time) and each question with the answer chosen. */
    private JsonObject quizReportOf(JsonObject attempt) {
        JsonObject quiz = quizById(attempt.get("quiz_id").getAsInt());
        JsonObject topper = attempt;
        for (JsonObject other : quizAttempts) {
            double lead = other.get("score").getAsDouble() - topper.get("score").getAsDouble();
            if (other.get("quiz_id").equals(attempt.get("quiz_id"))
                    && (lead > 0 || lead == 0 && other.get("time_taken").getAsInt() < topper.get("time_taken").getAsInt())) {
                topper = other;
            }
        }
        JsonObject data = new JsonObject();
        data.add("report_id", attempt.get("report_id"));
        data.add("name", quiz.get("name"));
        data.add("marks", quiz.get("marks"));
        for (String who : new String[]{"you", "topper"}) {
            JsonObject figures = (who.equals("you") ? attempt : topper).deepCopy();
            figures.remove("answers");
            figures.remove("user_id");
            data.add(who, figures);
        }
        JsonArray questions = new JsonArray();
        for (int i = 0; i < quiz.getAsJsonArray("questions").size(); i++) {
            JsonObject question = quiz.getAsJsonArray("questions").get(i).getAsJsonObject().deepCopy();
            question.add("chosen", attempt.getAsJsonArray("answers").get(i));
            questions.add(question);
        }
        data.add("questions", questions);
        return data;
    }

    private Reply offers(Req r) {
        String level = r.field("level");
        int examId = intOf(String.valueOf(r.field("exam_id")), -1);
        JsonArray rows = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("exams")) {
            JsonObject exam = e.getAsJsonObject();
            boolean matches = "3".equals(level) ? containsL3(exam, examId) : exam.get("id").getAsInt() == examId;
            if (!matches) {
                continue;
            }
            for (JsonElement o : exam.getAsJsonArray("offers")) {
                JsonObject offer = o.getAsJsonObject();
                JsonObject meta = new JsonObject();
                meta.add("target_url", offer.get("target_url"));
                meta.add("coupon_code", offer.get("coupon_code"));
                JsonArray images = new JsonArray();
                images.add("/static/images/" + text(offer, "image") + "_small.png");
                images.add("/static/images/" + text(offer, "image") + ".png");
                meta.add("image_urls", images);
                JsonArray row = new JsonArray();
                row.add(meta.toString());
                row.add(offer.get("offer_type"));
                row.add(offer.get("package_id"));
                row.add(offer.get("book_id"));
                row.add(offer.get("pi_id"));
                rows.add(row);
            }
        }
        return ok("", rows);
    }

    private static boolean containsL3(JsonObject exam, int l3Id) {
        for (JsonElement l3 : exam.getAsJsonArray("l3")) {
            if (l3.getAsJsonObject().get("id").getAsInt() == l3Id) {
                return true;
            }
        }
        return false;
    }

    private Reply currentAffairs(Req r) {
        if (!"get_all_current_affairs".equals(r.query.get("action"))) {
            return fail("Unknown action");
        }
        int page = Math.max(1, intOf(r.query.getOrDefault("page", "1"), 1));
        List<JsonObject> all = new ArrayList<>();
        seed.getAsJsonArray("current_affairs").forEach(e -> all.add(e.getAsJsonObject()));
        all.sort((a, b) -> Long.compare(b.get("day_offset").getAsLong(), a.get("day_offset").getAsLong()));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
            JsonObject item = all.get(i);
            JsonArray row = new JsonArray();
            row.add(item.get("id"));
            row.add(item.get("title"));
            row.add(item.get("summary"));
            row.add(DAY.format(at(item, null, "day_offset")));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("page", page);
        data.addProperty("total_pages", (all.size() + 9) / 10);
        return ok("", data);
    }

    private Reply aboutExamUrl(Req r) {
        JsonObject exam = byId("exams", intOf(String.valueOf(r.field("l2_id")), -1));
        if (exam == null) {
            return fail("Unknown exam");
        }
        return ok("", str(r.base + "/exams/" + exam.get("id").getAsInt() + "/about"));
    }

    // ---- sign-up, OTP, login -------------------------------------------------------------------

    private String checkNewAccount(String name, String email, String phone, String password) {
        if (name == null || name.trim().isEmpty()) {
            return "Please enter your full name.";
        }
        boolean hasEmail = email != null && !email.isEmpty();
        boolean hasPhone = phone != null && !phone.isEmpty();
        if (!hasEmail && !hasPhone) {
            return "Please enter an e-mail address or a phone number.";
        }
        if (hasEmail && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return "Please enter a valid e-mail address.";
        }
        if (hasPhone && !phone.matches("\\d{6,15}")) {
            return "Please enter a valid phone number.";
        }
        if (password == null || password.length() < 6) {
            return "The password needs at least 6 characters.";
        }
        if (hasEmail && userByLogin(email) != null) {
            return "An account with this e-mail address already exists.";
        }
        if (hasPhone && userByLogin(phone) != null) {
            return "An account with this phone number already exists.";
        }
        return null;
    }

    private JsonObject createUser(String name, String email, String phone, String countryCode, String password, JsonElement customFields) {
        JsonObject u = new JsonObject();
        int id = nextUserId++;
        u.addProperty("user_id", id);
        u.addProperty("name", name.trim());
        u.addProperty("email", email == null || email.isEmpty() ? null : email.toLowerCase(Locale.ROOT));
        u.addProperty("phone", phone == null || phone.isEmpty() ? null : phone);
        u.addProperty("country_code", countryCode);
        u.addProperty("password", password);
        u.addProperty("address", "");
        u.addProperty("level", 11);
        u.addProperty("referral_code", "REF" + id);
        u.add("custom_fields", customFields == null ? new JsonObject() : customFields);
        u.add("coi", new JsonArray());
        JsonObject purchases = new JsonObject();
        for (String kind : new String[]{"packages", "live_courses", "video_courses", "ebook_courses"}) {
            purchases.add(kind, new JsonArray());
        }
        u.add("purchases", purchases);
        u.addProperty("token", token("ut"));
        users.put(id, u);
        log("new account " + id + " (" + text(u, "email") + ", " + text(u, "phone") + ")");
        return u;
    }

    private Reply signUp(Req r) {
        String error = checkNewAccount(r.field("full_name"), r.field("email"), r.field("phone"), r.field("password"));
        if (error == null && r.field("conf_pass") != null && !r.field("conf_pass").equals(r.field("password"))) {
            error = "The passwords do not match.";
        }
        if (error != null) {
            return fail(error);
        }
        createUser(r.field("full_name"), r.field("email"), r.field("phone"), r.field("country_code"), r.field("password"), r.json.get("custom_fields"));
        return ok("Account created", new JsonPrimitive(1));
    }

    private Reply sendOtp(Req r, String channel) {
        String to = r.field(channel);
        if (to == null || to.isEmpty()) {
            return fail("email".equals(channel) ? "Please enter an e-mail address." : "Please enter a phone number.");
        }
        to = to.toLowerCase(Locale.ROOT);
        JsonObject pending = null;
        String signupToken = null;
        for (Map.Entry<String, JsonObject> e : pendingSignups.entrySet()) {
            if (to.equals(text(e.getValue(), "to"))) {
                signupToken = e.getKey();
                pending = e.getValue();
            }
        }
        if (pending == null) {
            String error = checkNewAccount(r.field("full_name"), r.field("email"), r.field("phone"), r.field("password"));
            if (error != null) {
                return fail(error);
            }
            pending = new JsonObject();
            for (String key : new String[]{"full_name", "email", "phone", "country_code", "password", "custom_fields"}) {
                pending.addProperty(key, r.field(key));
            }
            pending.addProperty("to", to);
            signupToken = token("su");
            pendingSignups.put(signupToken, pending);
        }
        pending.addProperty("otp", issueOtp(to));
        return ok("An OTP has been sent to " + to, null).header(SIGNUP_HEADER, signupToken);
    }

    /** A new 6-digit code for an e-mail address or phone, kept as its last and printed to the log. */
    private String issueOtp(String to) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        lastOtp.put(to, code);
        log("OTP for " + to + ": " + code);
        return code;
    }

    private Reply verifyOtp(Req r) {
        String signupToken = r.headers.get(SIGNUP_HEADER.toLowerCase(Locale.ROOT));
        JsonObject pending = signupToken == null ? null : pendingSignups.get(signupToken);
        if (pending == null) {
            return fail("This sign-up has expired. Please start again.");
        }
        String email = r.field("email");
        if (email != null && !email.equalsIgnoreCase(text(pending, "email"))) {
            return fail("The e-mail address does not match this sign-up.");
        }
        if (!text(pending, "otp").equals(r.field("otp"))) {
            return fail("OTP does not match");
        }
        pendingSignups.remove(signupToken);
        String fields = text(pending, "custom_fields");
        JsonElement custom = fields == null || fields.isEmpty() ? null : com.google.gson.JsonParser.parseString(fields);
        createUser(text(pending, "full_name"), text(pending, "email"), text(pending, "phone"), text(pending, "country_code"), text(pending, "password"), custom);
        return ok("Account verified", new JsonPrimitive(1));
    }

    private Reply referral(Req r) {
        String code = r.field("referrer_code");
        if (code == null || code.trim().isEmpty()) {
            return fail("Please enter a referral code.");
        }
        for (JsonElement c : seed.getAsJsonArray("referral_codes")) {
            if (c.getAsString().equalsIgnoreCase(code.trim())) {
                return ok("Referral code applied", null);
            }
        }
        for (JsonObject u : users.values()) {
            if (code.trim().equalsIgnoreCase(text(u, "referral_code"))) {
                return ok("Referral code applied", null);
            }
        }
        return fail("Invalid referral code");
    }

    private String newSession(JsonObject user) {
        String cookie = token("sess") + ";" + text(user, "token");
        sessions.put(cookie, user.get("user_id").getAsInt());
        return cookie;
    }

    private Reply login(Req r) {
        JsonObject user = userByLogin(r.field("username"));
        if (user == null || !text(user, "password").equals(r.field("password"))) {
            return env(200, false, "Wrong username or password", 401, new JsonPrimitive(0), null);
        }
        return ok("Logged in", new JsonPrimitive(1)).header(SESSION_HEADER, newSession(user));
    }

    private Reply socialLogin(Req r) {
        String email = r.field("email");
        String from = r.field("from");
        if (!"google".equals(from) && !"fb".equals(from)) {
            return fail("Unknown sign-in provider");
        }
        if (email == null || email.isEmpty() || "null".equals(email)) {
            return fail("The sign-in provider gave no e-mail address.");
        }
        JsonObject user = userByLogin(email);
        if (user != null) {
            return ok("Logged in", new JsonPrimitive(1)).header(SESSION_HEADER, newSession(user));
        }
        String password = token("pw").substring(3, 13);
        user = createUser(r.field("name") == null ? email : r.field("name"), email, null, null, password, null);
        user.addProperty("profile_image", r.field("imgURL"));
        log("temporary password for " + email + " (sent by e-mail): " + password);
        JsonObject data = new JsonObject();
        data.addProperty("type", "signup");
        return ok("", data).header(SESSION_HEADER, newSession(user));
    }

    // ---- profile and exams of interest ---------------------------------------------------------

    private JsonObject profileCard(Req r, JsonObject user) {
        JsonObject card = new JsonObject();
        card.add("name", user.get("name"));
        card.add("email", user.get("email"));
        card.add("phone_no", user.get("phone"));
        card.add("address", user.get("address"));
        card.add("user_id", user.get("user_id"));
        String image = text(user, "profile_image");
        card.addProperty("profile_image", image != null && !image.isEmpty() ? image : r.base + "/static/images/avatar_" + user.get("user_id").getAsInt() + ".png");
        JsonArray coi = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("coi")) {
            JsonObject exam = byId("exams", id.getAsInt());
            coi.add(exam == null ? id.getAsString() : text(exam, "name"));
        }
        card.add("coi", coi);
        return card;
    }

    private JsonObject coiOf(JsonObject user) {
        return examPairs("coi", user.getAsJsonArray("coi"));
    }

    /** The exams the exam choice offers: every exam, as [id, name] pairs under "exams". */
    private JsonObject allExams() {
        JsonArray ids = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("exams")) {
            ids.add(e.getAsJsonObject().get("id"));
        }
        return examPairs("exams", ids);
    }

    private JsonObject examPairs(String key, JsonArray ids) {
        JsonArray pairs = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject exam = byId("exams", id.getAsInt());
            if (exam != null) {
                JsonArray pair = new JsonArray();
                pair.add(exam.get("id"));
                pair.add(exam.get("name"));
                pairs.add(pair);
            }
        }
        JsonObject data = new JsonObject();
        data.add(key, pairs);
        return data;
    }

    private Reply updateCoi(Req r, JsonObject user) {
        JsonElement given = r.json.get("coi");
        if (given == null || !given.isJsonArray()) {
            return fail("coi must be a list of exam ids");
        }
        JsonArray coi = new JsonArray();
        for (JsonElement id : given.getAsJsonArray()) {
            if (byId("exams", id.getAsInt()) == null) {
                return fail("Unknown exam " + id);
            }
            if (!coi.contains(id)) {
                coi.add(id.getAsInt());
            }
        }
        user.add("coi", coi);
        return ok("Exams of interest updated", coiOf(user));
    }

    /**
     * The profile's name (required), phone and photo (a file part, kept and served under
     * /files/profile_photos/). A new phone needs its OTP verified first when there is an SMS
     * provider; without one it is taken as given.
     */
    private Reply updateProfile(Req r, JsonObject user) {
        String name = r.field("full_name");
        if (name == null || name.trim().isEmpty()) {
            return fail("Please enter your full name.");
        }
        String phone = r.field("phone");
        if (phone != null && !phone.isEmpty() && !phone.equals(text(user, "phone"))) {
            String error = smsProvider() ? "Please verify the new phone number with its OTP." : checkNewPhone(phone);
            if (error != null) {
                return fail(error);
            }
            user.addProperty("phone", phone);
            user.addProperty("country_code", r.field("country_code"));
        }
        byte[] photo = r.files.get("profile_image");
        if (photo != null && photo.length > 0) {
            String path = "/files/profile_photos/" + user.get("user_id").getAsInt() + "_" + (photos.size() + 1);
            photos.put(path, photo);
            user.addProperty("profile_image", r.base + path);
        }
        user.addProperty("name", name.trim());
        return ok("Profile updated", profileCard(r, user));
    }

    private boolean smsProvider() {
        JsonElement provider = seed.getAsJsonObject("signup").get("enabled_sms_provider");
        return provider != null && !provider.isJsonNull() && provider.getAsInt() != 0;
    }

    private String checkNewPhone(String phone) {
        if (phone == null || !phone.matches("\\d{6,15}")) {
            return "Please enter a valid phone number.";
        }
        return userByLogin(phone) != null ? "An account with this phone number already exists." : null;
    }

    /** An OTP for the user's new phone, printed to the log, as sign-up's. */
    private Reply sendPhoneOtp(Req r, JsonObject user) {
        String phone = r.field("phone");
        String error = checkNewPhone(phone);
        if (error != null) {
            return fail(error);
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("phone", phone);
        pending.addProperty("country_code", r.field("country_code"));
        pending.addProperty("otp", issueOtp(phone));
        pendingPhones.put(user.get("user_id").getAsInt(), pending);
        return ok("An OTP has been sent to " + phone, null);
    }

    /** The OTP sent to the new phone: right, and the phone is the user's. */
    private Reply verifyPhoneOtp(Req r, JsonObject user) {
        JsonObject pending = pendingPhones.get(user.get("user_id").getAsInt());
        if (pending == null || !text(pending, "phone").equals(r.field("phone"))) {
            return fail("No OTP was sent to this phone number.");
        }
        if (!text(pending, "otp").equals(r.field("otp"))) {
            return fail("OTP does not match");
        }
        String error = checkNewPhone(text(pending, "phone"));
        if (error != null) {
            return fail(error);
        }
        pendingPhones.remove(user.get("user_id").getAsInt());
        user.add("phone", pending.get("phone"));
        user.add("country_code", pending.get("country_code"));
        return ok("Phone number verified", profileCard(r, user));
    }

    /** Activation keys come from the licence server, which this stand-in is not: every key is refused. */
    private Reply activationKey(Req r) {
        String key = r.field("key") == null ? "" : r.field("key").trim();
        return fail(key.isEmpty() ? "Please enter an activation key." : "The activation key " + key + " is not valid.");
    }

    private Reply deleteUser(JsonObject user) {
        int id = user.get("user_id").getAsInt();
        users.remove(id);
        sessions.values().removeIf(v -> v == id);
        log("account " + id + " deleted");
        return ok("Account deleted", null);
    }

    private Reply changePassword(Req r, JsonObject user) {
        String next = r.field("new_password");
        if (!java.util.Objects.equals(text(user, "password"), r.field("old_password"))) {
            return fail("The current password is wrong.");
        }
        if (next == null || next.length() < 6 || !next.equals(r.field("conf_password"))) {
            return fail("The new password must have at least 6 characters and match its repetition.");
        }
        user.addProperty("password", next);
        return ok("Password changed", null);
    }

    private Reply pushToken(Req r, JsonObject user, boolean register) {
        String token = r.field("registration_id");
        if (token == null || token.isEmpty()) {
            return fail("registration_id is missing");
        }
        JsonArray tokens = user.has("push_tokens") ? user.getAsJsonArray("push_tokens") : new JsonArray();
        tokens.remove(new JsonPrimitive(token));
        if (register) {
            tokens.add(token);
        }
        user.add("push_tokens", tokens);
        return ok(register ? "Token registered" : "Token removed", null);
    }

    private Reply startLiveClasses(JsonObject user) {
        boolean allowed = false;
        for (JsonElement id : user.getAsJsonArray("coi")) {
            JsonObject exam = byId("exams", id.getAsInt());
            allowed |= exam != null && exam.getAsJsonObject("features").get("ft_allow_live_classes").getAsBoolean();
        }
        JsonObject data = new JsonObject();
        data.addProperty("ft_allow_live_classes", allowed);
        JsonObject level = new JsonObject();
        level.add("level", user.get("level"));
        return env(200, true, "", 200, data, str(level.toString()));
    }

    private Reply upcomingTests(Req r, JsonObject user) {
        String period = r.field("period");
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("exams")) {
            JsonObject exam = e.getAsJsonObject();
            if (user.getAsJsonArray("coi").size() > 0 && !user.getAsJsonArray("coi").contains(exam.get("id"))) {
                continue;
            }
            for (JsonElement t : exam.getAsJsonArray("upcoming_tests")) {
                Instant when = at(t.getAsJsonObject(), null, "day_offset");
                if (PERIOD.format(when).equals(period)) {
                    JsonObject test = new JsonObject();
                    test.add("id", t.getAsJsonObject().get("id"));
                    test.add("name", t.getAsJsonObject().get("name"));
                    test.add("exam_id", exam.get("id"));
                    test.addProperty("date", PLAIN.format(when));
                    list.add(test);
                }
            }
        }
        JsonObject inner = new JsonObject();
        inner.add("list", list);
        return ok("", str(envelope(true, "", 200, inner, null).toString()));
    }

    // ---- test series packages and payments -----------------------------------------------------

    /** [[id, name] of each bought package, [name, link, tests] of their test series], of one package when package_id is given. */
    private Reply packages(Req r, JsonObject user) {
        String only = r.field("package_id");
        JsonArray bought = new JsonArray();
        JsonArray rows = new JsonArray();
        for (JsonElement id : user.getAsJsonObject("purchases").getAsJsonArray("packages")) {
            JsonObject pack = byId("packages", id.getAsInt());
            if (pack == null || (only != null && !only.equals(id.getAsString()))) {
                continue;
            }
            JsonArray named = new JsonArray();
            named.add(id);
            named.add(pack.get("name"));
            bought.add(named);
            for (JsonElement l3Id : pack.getAsJsonArray("l3")) {
                for (JsonElement e : seed.getAsJsonArray("exams")) {
                    for (JsonElement l3 : e.getAsJsonObject().getAsJsonArray("l3")) {
                        if (l3.getAsJsonObject().get("id").getAsInt() == l3Id.getAsInt()) {
                            JsonArray row = new JsonArray();
                            row.add(l3.getAsJsonObject().get("name"));
                            row.add("/l3/" + l3Id.getAsInt());
                            row.add(l3.getAsJsonObject().get("tests"));
                            rows.add(row);
                        }
                    }
                }
            }
        }
        JsonArray data = new JsonArray();
        data.add(bought);
        data.add(rows);
        return ok("", data);
    }

    /** A test-series package as the cart lists it: [id, name, description, image, price]. */
    private Reply packageDetails(int id) {
        JsonObject pack = byId("packages", id);
        if (pack == null) {
            return fail("Unknown package");
        }
        JsonArray row = new JsonArray();
        row.add(id);
        row.add(pack.get("name"));
        row.add(pack.get("days").getAsInt() + " days");
        row.add("/static/images/package_" + id + ".png");
        row.add(pack.get("price"));
        JsonObject data = new JsonObject();
        data.add("package_details", row);
        return ok("", data);
    }

    /** The packages holding test series l3Id: each is a plan group with its plan (id, price, days). */
    private Reply plans(int l3Id) {
        JsonArray metas = new JsonArray();
        JsonArray plans = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("packages")) {
            JsonObject pack = e.getAsJsonObject();
            if (!pack.getAsJsonArray("l3").contains(new JsonPrimitive(l3Id))) {
                continue;
            }
            JsonArray names = new JsonArray();
            int tests = 0;
            for (JsonElement exam : seed.getAsJsonArray("exams")) {
                for (JsonElement l3 : exam.getAsJsonObject().getAsJsonArray("l3")) {
                    if (pack.getAsJsonArray("l3").contains(l3.getAsJsonObject().get("id"))) {
                        JsonObject name = new JsonObject();
                        name.add("text", l3.getAsJsonObject().get("name"));
                        names.add(name);
                        tests += l3.getAsJsonObject().get("tests").getAsInt();
                    }
                }
            }
            JsonObject description = new JsonObject();
            description.add("list", names);
            JsonObject meta = new JsonObject();
            meta.add("title", pack.get("name"));
            meta.addProperty("desc", tests + " tests in " + names.size() + " test series");
            meta.add("descriptionModal", description);
            metas.add(meta);
            JsonObject plan = new JsonObject();
            plan.addProperty("price_normal", String.format(Locale.ROOT, "%.0f", pack.get("price").getAsDouble()));
            plan.addProperty("url", "/ts/pack/" + pack.get("id").getAsInt());
            plan.add("meta_url", pack.get("name"));
            plan.add("days", pack.get("days"));
            plans.add(plan);
        }
        JsonObject data = new JsonObject();
        data.add("plan_meta", metas);
        data.add("plans", plans);
        return ok("", data);
    }

    private Reply startPayment(Req r, JsonObject user) {
        String kind = "packages";
        JsonObject pack = byId(kind, intOf(String.valueOf(r.field("pack_id")), -1));
        if (pack == null) {
            kind = "live_courses";
            pack = byId(kind, intOf(String.valueOf(r.field("pack_id")), -1));
        }
        if (pack == null) {
            return fail("Unknown package");
        }
        if (bought(user, kind, pack.get("id").getAsInt())) {
            return fail("You have already bought this package.");
        }
        String gateway = r.field("gateway_type");
        if (!"payu".equals(gateway) && !"razor".equals(gateway) && !"paytm".equals(gateway)) {
            return fail("Unknown payment gateway");
        }
        double amount = pack.get("price").getAsDouble();
        String coupon = r.field("coupon_code") == null ? "" : r.field("coupon_code").trim();
        if (!coupon.isEmpty()) {
            JsonObject found = null;
            for (JsonElement c : seed.getAsJsonArray("coupons")) {
                if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(coupon)) {
                    found = c.getAsJsonObject();
                }
            }
            if (found == null) {
                return fail("Invalid coupon code");
            }
            amount = Math.round(amount * (100 - found.get("percent").getAsDouble())) / 100.0;
        }
        String txnid = token("txn").substring(0, 20);
        JsonObject gw = seed.getAsJsonObject("payment_gateway");
        JsonObject data = new JsonObject();
        data.addProperty("txnid", txnid);
        data.addProperty("amount", amount);
        data.addProperty("productinfo", text(pack, "name"));
        data.addProperty("firstname", text(user, "name").split(" ")[0]);
        data.addProperty("email", text(user, "email") == null ? "" : text(user, "email"));
        data.addProperty("phone", text(user, "phone") == null ? "" : text(user, "phone"));
        data.addProperty("key", text(gw, "key"));
        data.addProperty("surl", r.base + "/payments/success?txnid=" + txnid);
        data.addProperty("furl", r.base + "/payments/failure?txnid=" + txnid);
        data.addProperty("service_provider", "payu_paisa");
        data.addProperty("PAYU_GATEWAY_URL", r.base + "/payments/gateway");
        data.addProperty("hash", sha512(String.join("|", text(gw, "key"), txnid, String.valueOf(amount), text(pack, "name"),
                data.get("firstname").getAsString(), data.get("email").getAsString(), "", "", "", "", "", "", "", "", "", "", text(gw, "salt"))));
        data.addProperty("gateway_type", gateway);
        JsonObject payment = data.deepCopy();
        payment.add("user_id", user.get("user_id"));
        payment.add("pack_id", pack.get("id"));
        payment.addProperty("state", "pending");
        payments.put(txnid, payment);
        log("payment " + txnid + " started: package " + pack.get("id") + ", " + amount + " by " + gateway);
        return ok("", data);
    }

    JsonObject payment(String txnid) {
        return txnid == null ? null : payments.get(txnid);
    }

    private static String sha512(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply rating(Req r, JsonObject user) {
        int stars = intOf(String.valueOf(r.field("rating")), 0);
        if (stars < 1 || stars > 5) {
            return fail("Please give a rating from 1 to 5.");
        }
        JsonObject given = r.json.deepCopy();
        given.add("user_id", user.get("user_id"));
        ratings.add(given);
        log("rating " + given);
        return ok("Thanks for your feedback", null);
    }

    private Reply questionReport(Req r, JsonObject user) {
        if (r.field("qid") == null || r.field("qid").isEmpty() || r.field("report_key") == null) {
            return fail("The question and the reason are needed.");
        }
        JsonObject report = r.json.deepCopy();
        report.add("user_id", user.get("user_id"));
        questionReports.add(report);
        log("question report " + report);
        return ok("Question reported", null);
    }

    // ---- live classes --------------------------------------------------------------------------

    private JsonObject subjectsText(JsonObject course) {
        JsonObject o = new JsonObject();
        o.add("subjects", course.get("subjects"));
        o.add("about", course.get("about"));
        return o;
    }

    private boolean mayJoin(JsonObject user, JsonObject course, JsonObject cls) {
        return bought(user, "live_courses", course.get("id").getAsInt()) || cls.get("free").getAsBoolean();
    }

    private Reply liveCourses(Req r, JsonObject user) {
        int examId = intOf(String.valueOf(r.field("l2_id")), -1);
        JsonArray courses = new JsonArray();
        List<Object[]> events = new ArrayList<>();
        Instant now = Instant.now();
        for (JsonObject c : ofExam("live_courses", examId)) {
            int id = c.get("id").getAsInt();
            JsonArray row = new JsonArray();
            row.add(id);
            row.add(c.get("name"));
            row.add(subjectsText(c).toString());
            row.add(c.get("language_id"));
            row.add(examId);
            row.add("/static/images/live_course_" + id + ".png");
            row.add(c.get("price"));
            row.add(c.get("original_price"));
            row.add(ZONED.format(at(c, null, "start_day_offset")));
            row.add(ZONED.format(at(c, null, "end_day_offset")));
            row.add(bought(user, "live_courses", id));
            row.add(!c.get("demo_title").isJsonNull());
            courses.add(row);
            for (JsonElement e : c.getAsJsonArray("classes")) {
                JsonObject cls = e.getAsJsonObject();
                Instant start = at(cls, "start_hour_offset", null);
                if (start.plus(cls.get("duration").getAsLong(), ChronoUnit.MINUTES).isAfter(now)) {
                    boolean may = mayJoin(user, c, cls);
                    JsonArray ev = new JsonArray();
                    ev.add(cls.get("id"));
                    ev.add(cls.get("subject"));
                    ev.add(id);
                    ev.add(cls.get("lecture"));
                    ev.add(may ? text(cls, "meeting_id") : "");
                    ev.add(may ? text(cls, "meeting_password") : "");
                    ev.add(ZONED.format(start));
                    ev.add(cls.get("duration"));
                    ev.add(bought(user, "live_courses", id));
                    ev.add(cls.get("free"));
                    ev.add(cls.has("stream_link") ? r.base + text(cls, "stream_link") : null);
                    events.add(new Object[]{start, ev});
                }
            }
        }
        events.sort((a, b) -> ((Instant) a[0]).compareTo((Instant) b[0]));
        JsonArray upcoming = new JsonArray();
        events.forEach(e -> upcoming.add((JsonArray) e[1]));
        JsonObject data = new JsonObject();
        data.add("live_class_course_details", courses);
        data.add("upcoming_events", upcoming);
        return ok("", data);
    }

    private Reply liveCourseDetail(Req r, JsonObject user, int id) {
        JsonObject c = byId("live_courses", id);
        if (c == null) {
            return fail("Unknown live course");
        }
        Instant now = Instant.now();
        JsonArray videos = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("classes")) {
            JsonObject cls = e.getAsJsonObject();
            Instant start = at(cls, "start_hour_offset", null);
            boolean may = mayJoin(user, c, cls);
            JsonArray v = new JsonArray();
            v.add(cls.get("lecture"));
            v.add(ZONED.format(start));
            v.add(cls.get("subject"));
            v.add(cls.get("duration"));
            v.add(cls.get("attendees"));
            v.add(may ? text(cls, "meeting_id") : "");
            v.add(may ? text(cls, "meeting_password") : "");
            v.add(cls.get("recording"));
            v.add(cls.get("free"));
            v.add(start.plus(cls.get("duration").getAsLong(), ChronoUnit.MINUTES).isAfter(now));
            v.add(cls.has("stream_link") && !cls.get("stream_link").isJsonNull() ? r.base + text(cls, "stream_link") : "");
            videos.add(v);
        }
        JsonArray row = new JsonArray();
        row.add(id);
        row.add(c.get("name"));
        row.add(subjectsText(c).toString());
        row.add(c.get("exam_id"));
        row.add("/static/images/live_course_" + id + ".png");
        row.add(c.get("price"));
        row.add(c.get("original_price"));
        row.add(ZONED.format(at(c, null, "start_day_offset")));
        row.add(ZONED.format(at(c, null, "end_day_offset")));
        if (c.get("demo_title").isJsonNull()) {
            row.add(JsonNull.INSTANCE);
        } else {
            JsonArray demo = new JsonArray();
            demo.add(c.get("demo_title"));
            row.add(demo.toString());
        }
        row.add(r.base + "/static/images/live_demo_" + id + ".png");
        row.add(videos);
        row.add(bought(user, "live_courses", id));
        row.add(c.get("language_id"));
        JsonObject data = new JsonObject();
        data.add("live_class_course_details", row);
        return ok("", data);
    }

    private Object[] findClass(String scheduleId) {
        int id = intOf(String.valueOf(scheduleId), -1);
        for (JsonElement c : seed.getAsJsonArray("live_courses")) {
            for (JsonElement cls : c.getAsJsonObject().getAsJsonArray("classes")) {
                if (cls.getAsJsonObject().get("id").getAsInt() == id) {
                    return new Object[]{c.getAsJsonObject(), cls.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private Reply scheduledClasses(Req r, JsonObject user) {
        JsonObject c = byId("live_courses", intOf(String.valueOf(r.field("course_id")), -1));
        if (c == null) {
            return fail("Unknown live course");
        }
        int id = c.get("id").getAsInt();
        if (!bought(user, "live_courses", id)) {
            return fail("", id);
        }
        Instant now = Instant.now();
        JsonArray rows = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("classes")) {
            JsonObject cls = e.getAsJsonObject();
            Instant start = at(cls, "start_hour_offset", null);
            JsonArray row = new JsonArray();
            row.add(cls.get("id"));
            row.add(cls.get("subject"));
            row.add(cls.get("lecture"));
            row.add(cls.get("meeting_id"));
            row.add(cls.get("meeting_password"));
            row.add(ZONED.format(start));
            row.add(cls.get("duration"));
            row.add(cls.get("recording"));
            row.add(cls.get("attendees"));
            row.add(start.plus(cls.get("duration").getAsLong(), ChronoUnit.MINUTES).isAfter(now));
            row.add(cls.has("stream_link") ? r.base + text(cls, "stream_link") : null);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("course_description", subjectsText(c).toString());
        data.add("scheduled_classes_in_course", rows);
        return ok("", data);
    }

    private Reply demoVideo(Req r) {
        JsonObject c = byId("live_courses", intOf(String.valueOf(r.field("course_id")), -1));
        if (c == null || c.get("demo_title").isJsonNull()) {
            return fail("This course has no demo video.");
        }
        int start = Math.max(0, intOf(String.valueOf(r.field("start_time")), 0));
        return ok("", str(r.base + "/files/videos/live_demo_" + c.get("id").getAsInt() + ".mp4" + (start > 0 ? "#t=" + start : "")));
    }

    private Reply recordedVideo(Req r, JsonObject user) {
        Object[] found = findClass(r.field("live_class_schedule_id"));
        if (found == null) {
            return fail("Invalid schedule data");
        }
        JsonObject course = (JsonObject) found[0];
        JsonObject cls = (JsonObject) found[1];
        if (!mayJoin(user, course, cls)) {
            return fail("", course.get("id").getAsInt());
        }
        Instant end = at(cls, "start_hour_offset", null).plus(cls.get("duration").getAsLong(), ChronoUnit.MINUTES);
        if (!cls.get("recording").getAsBoolean() || end.isAfter(Instant.now())) {
            return fail("The recording of this class is not available yet.");
        }
        int id = cls.get("id").getAsInt();
        JsonObject digest = new JsonObject();
        digest.addProperty("temp_link", r.base + "/files/recordings/" + id + ".mp4");
        digest.addProperty("duration_seconds", cls.get("duration").getAsInt() * 60);
        return ok("", str(r.base + "/live_classes/recordings/" + id + "?digest=" + b64(digest.toString())));
    }

    private Reply meetingCredentials(Req r, JsonObject user) {
        Object[] found = findClass(r.field("live_class_schedule_id"));
        if (found == null) {
            return fail("Invalid schedule data", 400);
        }
        JsonObject course = (JsonObject) found[0];
        JsonObject cls = (JsonObject) found[1];
        if (!mayJoin(user, course, cls)) {
            return fail("", course.get("id").getAsInt());
        }
        Instant start = at(cls, "start_hour_offset", null);
        Instant now = Instant.now();
        if (start.plus(cls.get("duration").getAsLong(), ChronoUnit.MINUTES).isBefore(now)) {
            return fail("Meeting has already ended", 400);
        }
        if (start.minus(15, ChronoUnit.MINUTES).isAfter(now)) {
            return fail("Please wait for host to join the meeting", 400);
        }
        JsonObject data = new JsonObject();
        data.add("meeting_id", cls.get("meeting_id"));
        data.add("meeting_password", cls.get("meeting_password"));
        return ok("", data);
    }

    // ---- video courses -------------------------------------------------------------------------

    private Instant expiry(JsonObject course) {
        return started.plus(course.get("validity_days").getAsLong(), ChronoUnit.DAYS);
    }

    private Reply videoCourse(Req r, JsonObject user, int id) {
        JsonObject c = byId("video_courses", id);
        if (c == null) {
            return fail("Unknown video course");
        }
        boolean owned = bought(user, "video_courses", id);
        JsonArray lectures = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("lectures")) {
            JsonObject l = e.getAsJsonObject();
            JsonArray row = new JsonArray();
            row.add(l.get("id"));
            row.add(l.get("title"));
            row.add(l.get("duration"));
            row.add("/static/images/lecture_" + l.get("id").getAsInt() + ".png");
            row.add(l.get("free"));
            row.add(l.get("pdfs"));
            row.add(l.get("folder"));
            lectures.add(row);
        }
        JsonArray row = new JsonArray();
        row.add(id);
        row.add(c.get("name"));
        row.add(c.get("description"));
        row.add("/static/images/video_course_" + id + ".png");
        row.add(c.get("price"));
        row.add(c.get("exam_id"));
        row.add(lectures);
        row.add(owned);
        row.add(owned ? str(PLAIN.format(expiry(c))) : c.get("validity_days"));
        JsonObject data = new JsonObject();
        data.add("video_course_details", row);
        if (!c.get("folders").isJsonNull()) {
            data.add("folder_details", c.get("folders"));
        }
        return ok("", data);
    }

    private JsonObject lecture(JsonObject course, String videoId) {
        int id = intOf(String.valueOf(videoId), -1);
        for (JsonElement e : course.getAsJsonArray("lectures")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply videoPlay(Req r, JsonObject user) {
        JsonObject c = byId("video_courses", intOf(String.valueOf(r.field("course_id")), -1));
        JsonObject l = c == null ? null : lecture(c, r.field("video_id"));
        if (l == null) {
            return fail("Unknown video");
        }
        if (!l.get("free").getAsBoolean() && !bought(user, "video_courses", c.get("id").getAsInt())) {
            return fail("Video is not free and you don't have the subscription to play.");
        }
        int id = l.get("id").getAsInt();
        if (r.field("request_for_download") == null) {
            return ok("", str(r.base + "/files/videos/" + id + ".mp4"));
        }
        JsonObject digest = new JsonObject();
        digest.addProperty("logo_url", "/static/images/watermark.png");
        boolean owned = bought(user, "video_courses", c.get("id").getAsInt());
        digest.addProperty("video_course_expiry", PLAIN.format(owned ? expiry(c) : Instant.now().plus(7, ChronoUnit.DAYS)));
        JsonArray qualities = l.getAsJsonArray("qualities");
        if (qualities.size() == 1) {
            digest.addProperty("temp_link", r.base + "/files/videos/" + id + "_" + qualities.get(0).getAsInt() + ".mp4");
        } else {
            JsonArray links = new JsonArray();
            for (JsonElement q : qualities) {
                JsonArray pair = new JsonArray();
                pair.add(q);
                pair.add(r.base + "/files/videos/" + id + "_" + q.getAsInt() + ".mp4");
                links.add(pair);
            }
            digest.add("multi_temp_links_ds", links);
        }
        return ok("", str("digest=" + b64(digest.toString())));
    }

    private Reply studyMaterial(Req r, JsonObject user) {
        JsonObject c = byId("video_courses", intOf(String.valueOf(r.field("course_id")), -1));
        JsonObject l = c == null ? null : lecture(c, r.field("video_id"));
        String fileId = r.field("dropbox_file_id");
        String name = null;
        if (l != null && !l.get("pdfs").isJsonNull()) {
            for (JsonElement p : l.getAsJsonArray("pdfs")) {
                if (p.getAsJsonArray().get(0).getAsString().equals(fileId)) {
                    name = p.getAsJsonArray().get(1).getAsString();
                }
            }
        }
        if (name == null) {
            return fail("Unknown study material");
        }
        if (!l.get("free").getAsBoolean() && !bought(user, "video_courses", c.get("id").getAsInt())) {
            return fail("Video is not free and you don't have the subscription to view.");
        }
        return fileLink(r, c.get("exam_id").getAsInt(), fileId, name);
    }

    private Reply fileLink(Req r, int examId, String fileId, String name) {
        String link = r.base + "/files/pdfs/" + fileId.replace(":", "_") + ".pdf?name=" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8);
        if (r.field("request_for_download") == null) {
            return ok("", str(link));
        }
        JsonObject exam = byId("exams", examId);
        JsonObject data = new JsonObject();
        data.addProperty("l2_id", examId);
        data.add("l2_name", exam == null ? str("") : exam.get("name"));
        data.addProperty("dropbox_temp_link", link);
        return ok("", data);
    }

    // ---- e-books -------------------------------------------------------------------------------

    private Reply ebookCourses(Req r, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : ofExam("ebook_courses", intOf(String.valueOf(r.field("l2_id")), -1))) {
            JsonArray row = new JsonArray();
            row.add(c.get("id"));
            row.add(c.get("name"));
            row.add("/static/images/ebook_course_" + c.get("id").getAsInt() + ".png");
            row.add(bought(user, "ebook_courses", c.get("id").getAsInt()));
            rows.add(row);
        }
        if (rows.size() == 0) {
            return fail("No e-books for this exam yet.");
        }
        return ok("", rows);
    }

    private Reply ebookCourse(Req r, JsonObject user, int id) {
        JsonObject c = byId("ebook_courses", id);
        if (c == null) {
            return fail("Unknown e-book course");
        }
        boolean owned = bought(user, "ebook_courses", id);
        JsonArray books = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("ebooks")) {
            JsonObject b = e.getAsJsonObject();
            JsonArray row = new JsonArray();
            row.add(b.get("id"));
            row.add(b.get("name"));
            row.add(owned || b.get("free").getAsBoolean());
            row.add(b.get("folder"));
            books.add(row);
        }
        JsonArray row = new JsonArray();
        row.add(id);
        row.add(c.get("name"));
        row.add(c.get("description"));
        row.add("/static/images/ebook_course_" + id + ".png");
        row.add(c.get("price"));
        row.add(c.get("exam_id"));
        row.add(books);
        row.add(owned);
        JsonObject data = new JsonObject();
        data.add("ebook_course_details", row);
        if (!c.get("folders").isJsonNull()) {
            data.add("folder_details", c.get("folders"));
        }
        return ok("", data);
    }

    private Reply ebookOpen(Req r, JsonObject user) {
        JsonObject c = byId("ebook_courses", intOf(String.valueOf(r.field("course_id")), -1));
        String fileId = r.field("dropbox_ebook_file_id");
        JsonObject book = null;
        if (c != null) {
            for (JsonElement e : c.getAsJsonArray("ebooks")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(fileId)) {
                    book = e.getAsJsonObject();
                }
            }
        }
        if (book == null) {
            return fail("Unknown e-book");
        }
        if (!book.get("free").getAsBoolean() && !bought(user, "ebook_courses", c.get("id").getAsInt())) {
            return fail("Ebook is not free and you don't have the subscription to open.");
        }
        return fileLink(r, c.get("exam_id").getAsInt(), fileId, text(book, "name"));
    }

    JsonArray seedArray(String collection) {
        return seed.getAsJsonArray(collection);
    }

    String clientName(String clientId) {
        for (JsonElement c : seed.getAsJsonArray("clients")) {
            if (c.getAsJsonObject().get("client_id").getAsString().equals(clientId)) {
                return text(c.getAsJsonObject(), "name");
            }
        }
        return null;
    }
}
