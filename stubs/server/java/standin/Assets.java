// Stand-in for the app server's web pages and file storage: static JSON pages, HTML pages for
// the app's web views, the payment gateway (which never completes a payment), and downloadable
// files (videos, recordings, PDFs, images) generated here rather than fetched.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Assets {

    private Assets() {
    }

    static Store.Reply page(Store store, Store.Req r, JsonObject user) {
        String p = r.path;
        String[] parts = p.split("/");
        if (p.startsWith("/static/json/l2_single_pages/") && parts.length == 6 && parts[5].endsWith(".json")) {
            return l2SinglePage(store, parts[4], parts[5].substring(0, parts[5].length() - 5));
        }
        if (p.equals("/static/media/android-wl-privacy-policy.html")) {
            return privacyPolicy(r);
        }
        if (p.equals("/wl_admin/live_classes")) {
            String cookie = r.headers.getOrDefault("cookie", "");
            String token = r.query.getOrDefault("user_token", cookie.replaceAll("(^|.*;\\s*)user_token=([^;]*).*", "$2"));
            JsonObject who = user != null ? user : store.userByToken(token);
            return liveClassesAdmin(store, who);
        }
        if (p.matches("/exams/\\d+/about")) {
            return aboutExam(store, Integer.parseInt(parts[2]));
        }
        if (p.matches("/live_classes/recordings/\\d+")) {
            return recordingPage(r);
        }
        if (p.matches("/live_classes/streams/\\d+")) {
            return html(200, "Live stream", "<video autoplay controls src=\"/files/streams/" + parts[3] + ".mp4\" style=\"width:100%\"></video>");
        }
        if (p.matches("/l3/\\d+")) {
            return html(200, "Test series " + parts[2], "<p>The tests of this series open in the app's test engine.</p>");
        }
        if (p.startsWith("/payments/")) {
            return payment(store, r, parts[parts.length - 1]);
        }
        if (p.startsWith("/files/") && p.endsWith(".mp4")) {
            return Store.Reply.bytes(200, "video/mp4", mp4(p));
        }
        if (p.startsWith("/files/pdfs/") && p.endsWith(".pdf")) {
            String name = r.query.getOrDefault("name", parts[parts.length - 1]);
            return Store.Reply.bytes(200, "application/pdf", pdf(name));
        }
        if (p.endsWith(".png") || p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return Store.Reply.bytes(200, "image/png", png(p));
        }
        return html(404, "Not found", "<p>Nothing is served at " + escape(p) + ".</p>");
    }

    private static Store.Reply l2SinglePage(Store store, String clientId, String examId) {
        JsonObject exam = store.clientName(clientId) == null || !examId.matches("\\d+") ? null : store.byId("exams", Integer.parseInt(examId));
        // Only an exam with about cards has a page; any other is a file that isn't there.
        if (exam == null || exam.getAsJsonArray("about").size() == 0) {
            return Store.Reply.text(404, "application/json", "{\"detail\":\"Not found\"}");
        }
        JsonObject page = new JsonObject();
        page.add("l2_id", exam.get("id"));
        page.add("l2_name", exam.get("name"));
        page.add("page_data", exam.get("about"));
        return Store.Reply.text(200, "application/json", page.toString());
    }

    private static Store.Reply privacyPolicy(Store.Req r) {
        String app = "this app";
        String developer = "its developer";
        try {
            JsonArray names = JsonParser.parseString(new String(Base64.getDecoder().decode(r.query.get("digest")), StandardCharsets.UTF_8)).getAsJsonArray();
            app = names.get(0).getAsString();
            developer = names.get(1).getAsString();
        } catch (RuntimeException e) {
            // no or bad digest: the policy speaks of the app in general terms
        }
        return html(200, "Privacy policy", "<p>" + escape(app) + " is published by " + escape(developer)
                + ". It stores your name, e-mail address, phone number and your test results to run your account,"
                + " and shares them with no one else.</p>");
    }

    private static Store.Reply liveClassesAdmin(Store store, JsonObject user) {
        if (user == null) {
            return html(401, "Live classes", "<p>Please log in to the app again.</p>");
        }
        int level = user.get("level").getAsInt();
        if (level > 7 && level != 10) {
            return html(403, "Live classes", "<p>Only teachers can start live classes.</p>");
        }
        StringBuilder rows = new StringBuilder();
        for (JsonElement c : store.seedArray("live_courses")) {
            for (JsonElement cls : c.getAsJsonObject().getAsJsonArray("classes")) {
                JsonObject o = cls.getAsJsonObject();
                rows.append("<tr><td>").append(escape(Store.text(c.getAsJsonObject(), "name"))).append("</td><td>")
                        .append(escape(Store.text(o, "lecture"))).append("</td><td>")
                        .append(store.at(o, "start_hour_offset", null)).append("</td><td>")
                        .append(escape(Store.text(o, "meeting_id"))).append("</td></tr>");
            }
        }
        return html(200, "Live classes", "<p>Signed in as " + escape(Store.text(user, "name"))
                + "</p><table><tr><th>Course</th><th>Class</th><th>Starts</th><th>Meeting</th></tr>" + rows + "</table>");
    }

    private static Store.Reply aboutExam(Store store, int examId) {
        JsonObject exam = store.byId("exams", examId);
        if (exam == null) {
            return html(404, "Not found", "<p>No such exam.</p>");
        }
        StringBuilder body = new StringBuilder();
        for (JsonElement card : exam.getAsJsonArray("about")) {
            body.append("<h2>").append(escape(Store.text(card.getAsJsonObject(), "card_title"))).append("</h2><p>")
                    .append(escape(Store.text(card.getAsJsonObject(), "card_desc"))).append("</p>");
        }
        return html(200, "About " + Store.text(exam, "name"), body.toString());
    }

    private static Store.Reply recordingPage(Store.Req r) {
        String link = "";
        try {
            JsonObject digest = JsonParser.parseString(new String(Base64.getDecoder().decode(r.query.get("digest")), StandardCharsets.UTF_8)).getAsJsonObject();
            link = digest.get("temp_link").getAsString();
        } catch (RuntimeException e) {
            return html(400, "Recording", "<p>This link is not valid.</p>");
        }
        return html(200, "Recording", "<video controls src=\"" + escape(link) + "\" style=\"width:100%\"></video>");
    }

    private static Store.Reply payment(Store store, Store.Req r, String step) {
        String txnid = r.field("txnid");
        JsonObject payment = store.payment(txnid);
        if (payment == null) {
            return html(404, "Payment", "<p>Unknown transaction.</p>");
        }
        switch (step) {
            case "gateway":
                payment.addProperty("state", "unpaid");
                Store.log("payment " + txnid + " reached the gateway stand-in: left unpaid");
                return html(200, "Payment", "<p>The payment of " + payment.get("amount") + " for "
                        + escape(Store.text(payment, "productinfo")) + " was not completed.</p><p><a href=\""
                        + escape(Store.text(payment, "furl")) + "\">Back to the app</a></p>");
            case "success":
            case "failure":
                return html(200, "Payment", "<p>Transaction " + escape(txnid) + ": " + Store.text(payment, "state") + ".</p>");
            default:
                return html(404, "Payment", "<p>Unknown payment step.</p>");
        }
    }

    private static Store.Reply html(int status, String title, String body) {
        return Store.Reply.text(status, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + escape(title) + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>");
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** An 8x8 PNG in a colour taken from the path, so different images differ. */
    static byte[] png(String path) {
        int rgb = path.hashCode() & 0xFFFFFF;
        byte[] raw = new byte[8 * (1 + 8 * 3)];
        for (int y = 0; y < 8; y++) {
            int row = y * 25;
            for (int x = 0; x < 8; x++) {
                raw[row + 1 + x * 3] = (byte) (rgb >> 16);
                raw[row + 2 + x * 3] = (byte) (rgb >> 8);
                raw[row + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buffer = new byte[1024];
        int deflated = deflater.deflate(buffer);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(8).putInt(8).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buffer, deflated));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** An MP4 container (ftyp, moov with a movie header, mdat) of about 256 KB, enough to show download progress. */
    static byte[] mp4(String path) {
        ByteBuffer ftyp = ByteBuffer.allocate(24).putInt(24).put(ascii("ftyp")).put(ascii("isom")).putInt(0x200).put(ascii("isom")).put(ascii("mp41"));
        ByteBuffer mvhd = ByteBuffer.allocate(108).putInt(108).put(ascii("mvhd")).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(60_000).putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) {
            mvhd.putInt(m);
        }
        mvhd.put(new byte[24]).putInt(1);
        ByteBuffer moov = ByteBuffer.allocate(8 + 108).putInt(8 + 108).put(ascii("moov")).put(mvhd.array());
        byte[] payload = new byte[256 * 1024];
        new java.util.Random(path.hashCode()).nextBytes(payload);
        ByteBuffer mdat = ByteBuffer.allocate(8 + payload.length).putInt(8 + payload.length).put(ascii("mdat")).put(payload);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ftyp.array());
        out.writeBytes(moov.array());
        out.writeBytes(mdat.array());
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /** A two-page PDF whose pages show the document's name. */
    static byte[] pdf(String title) {
        String text = title.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String first = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String second = "BT /F1 12 Tf 72 720 Td (" + text + ", page 2) Tj ET";
        String page = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 7 0 R >> >> /Contents ";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 5 0 R] /Count 2 >>",
                page + "4 0 R >>",
                "<< /Length " + first.length() + " >>\nstream\n" + first + "\nendstream",
                page + "6 0 R >>",
                "<< /Length " + second.length() + " >>\nstream\n" + second + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            sb.append(String.format("%010d 00000 n \n", offset));
        }
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
