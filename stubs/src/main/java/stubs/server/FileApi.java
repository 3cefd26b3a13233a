// Stand-in for the app's backend file host: the resource and print-job PDFs (made in code), the
// update package and the uploaded images, served with HTTP Range support.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class FileApi {
    static void register(StubServer s) {
        s.on("files/*", true, r -> {
            Store st = s.store();
            String f = r.path.substring("files/".length());
            String id = f.substring(f.lastIndexOf('-') + 1).replace(".pdf", "");
            if (f.startsWith("pdf/item-") && st.item(id) != null) return range(r, itemPdf(st.item(id)), "application/pdf");
            if (f.startsWith("pdf/job-") && id.matches("\\d+")) {
                Store.Job j = st.job(Integer.parseInt(id));
                if (j != null && System.currentTimeMillis() >= j.readyAt) return range(r, jobPdf(st, j), "application/pdf");
            }
            if (f.startsWith("app/student-print-") && f.endsWith(".apk")) return range(r, apk(f.substring(18, f.length() - 4)), "application/vnd.android.package-archive");
            byte[] img = f.startsWith("img/") ? st.images.get(f.substring(4)) : null;
            if (img != null) return range(r, img, img.length > 1 && (img[0] & 0xff) == 0x89 ? "image/png" : "image/jpeg");
            return new StubServer.Raw(404, "text/plain", StubServer.utf8("not found"));
        });
    }

    static String itemUrl(StubServer s, String id) { return s.url() + "/files/pdf/item-" + id + ".pdf"; }
    static String jobUrl(StubServer s, Store.Job j) { return s.url() + "/files/pdf/job-" + j.id + ".pdf"; }
    static String size(int bytes) { return String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0); }

    static byte[] itemPdf(Store.Item i) {
        return pdf("Resource " + i.id + " (" + i.kind + ")", "Subject " + i.subjectCode, "Published " + i.time);
    }

    static byte[] jobPdf(Store st, Store.Job j) {
        List<String> lines = new ArrayList<>(List.of("Print job " + j.id, "Subject " + j.subjectCode, "Questions: " + j.questionIds.size(), ""));
        int n = 1;
        for (String q : j.questionIds) lines.add((n++) + ". question " + q + (j.answers ? "   answer: " + st.question(q).answer : ""));
        return pdf(lines.toArray(new String[0]));
    }

    /** A one-page PDF showing the lines in Helvetica (characters outside ASCII become '?'). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
        for (String l : lines) text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replaceAll("([()\\\\])", "\\\\$1")).append(") Tj T*\n");
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) { at[i] = b.length(); b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : at) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The update package of a version: a small zip naming the version. */
    static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            // The zip holds no AndroidManifest.xml or classes.dex, so unlike a real APK it cannot
            // be installed by Android's package installer.
            z.putNextEntry(new ZipEntry("assets/version.txt"));
            z.write(StubServer.utf8("stand-in update package, version " + version + "\n"));
        }
        return out.toByteArray();
    }

    /** The whole body, or the part a "Range: bytes=a-b" header asks for (206, end clamped to the length). */
    static StubServer.Raw range(StubServer.Req r, byte[] data, String type) {
        String h = r.headers.getFirst("Range");
        int len = data.length;
        if (h == null || !h.startsWith("bytes=")) return new StubServer.Raw(200, type, data).header("Accept-Ranges", "bytes");
        String[] ab = h.substring(6).split(",")[0].trim().split("-", 2);
        int a, b;
        try {
            if (ab[0].isEmpty()) { a = Math.max(0, len - Integer.parseInt(ab[1])); b = len - 1; }
            else { a = Integer.parseInt(ab[0]); b = ab.length < 2 || ab[1].isEmpty() ? len - 1 : Math.min(Integer.parseInt(ab[1]), len - 1); }
        } catch (NumberFormatException e) { return new StubServer.Raw(200, type, data).header("Accept-Ranges", "bytes"); }
        if (a >= len || a > b) return new StubServer.Raw(416, type, new byte[0]).header("Content-Range", "bytes */" + len);
        return new StubServer.Raw(206, type, Arrays.copyOfRange(data, a, b + 1))
                .header("Content-Range", "bytes " + a + "-" + b + "/" + len).header("Accept-Ranges", "bytes");
    }
}
